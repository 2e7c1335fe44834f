/*
 * Factory that builds a fresh RelativeLayout with the playlist info skin each time it is invoked.
 * It reaches its context through the configurer it was given.
 */
package app.feed.shimmer;

import android.view.View;
import android.widget.RelativeLayout;

import com.evnofen.video.app.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PlaylistInfoLayoutFactory extends Lambda<View> implements Function0<View> {
    public final HeaderShimmerConfigurer configurer;

    public PlaylistInfoLayoutFactory(HeaderShimmerConfigurer headerShimmerConfigurer) {
        super(0);
        this.configurer = headerShimmerConfigurer;
    }

    @Override
    public View invoke() {
        // Nothing is cached, so every call returns a separate layout and each caller gets its own
        // view.
        RelativeLayout relativeLayout = new RelativeLayout(this.configurer.$receiver.this$0);
        w1.u.t.N0(relativeLayout, R.layout.skin_playlist_info);
        return relativeLayout;
    }
}
