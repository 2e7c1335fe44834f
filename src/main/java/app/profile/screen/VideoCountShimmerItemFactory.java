/*
 * Creates a fresh RelativeLayout per placeholder and passes it with
 * R.layout.shimmer_video_count_header_view_holder to w1.u.t.N0; the featured header placeholder
 * adapter is bound with FeedsViewState.footerIds.
 */
package app.profile.screen;

import android.widget.RelativeLayout;

import com.evnofen.video.app.R;

import kotlin.jvm.functions.Function0;

public final class VideoCountShimmerItemFactory extends kotlin.jvm.internal.Lambda implements Function0 {
    public final VideoCountShimmerConfig config;

    public VideoCountShimmerItemFactory(VideoCountShimmerConfig config) {
        super(0);
        this.config = config;
    }

    @Override
    public Object invoke() {
        RelativeLayout layout = new RelativeLayout(config.factory.context);
        w1.u.t.N0(layout, R.layout.shimmer_video_count_header_view_holder);
        return layout;
    }
}
