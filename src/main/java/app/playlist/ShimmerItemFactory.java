/*
 * View factory that creates a new RelativeLayout for each call and passes it, together with the
 * shimmer thumbnail layout id, to t.N0. It then returns the layout to the adapter.
 */
package app.playlist;

import android.widget.RelativeLayout;

import com.evnofen.video.app.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import w1.u.t;

public final class ShimmerItemFactory extends Lambda implements Function0 {
    public final PlaylistHeaderConfigurer owner;

    @Override
    public final Object invoke() {
        // The context comes from the ShimmerItemsFactory, reached through owner.owner.
        RelativeLayout relativeLayout = new RelativeLayout(this.owner.owner.context);
        t.N0(relativeLayout, R.layout.shimmer_feed_item_thumbnail_viewholder);
        return relativeLayout;
    }

    public ShimmerItemFactory(PlaylistHeaderConfigurer playlistHeaderConfigurer) {
        super(0);
        this.owner = playlistHeaderConfigurer;
    }
}
