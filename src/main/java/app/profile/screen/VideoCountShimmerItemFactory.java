package app.profile.screen;

import android.widget.RelativeLayout;

import com.evnofen.video.app.R;

import w.z.b.a;

/**
 * Builds one placeholder row for the featured header shimmer adapter.
 */
public final class VideoCountShimmerItemFactory extends w.z.c.l implements a {
    public final VideoCountShimmerConfig config;

    public VideoCountShimmerItemFactory(VideoCountShimmerConfig config) {
        super(0);
        this.config = config;
    }

    @Override
    public Object d() {
        RelativeLayout layout = new RelativeLayout(config.factory.context);
        // Uses the video count header placeholder layout.
        w1.u.t.N0(layout, R.layout.shimmer_video_count_header_view_holder);
        return layout;
    }
}
