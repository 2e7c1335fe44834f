package app.profile.screen;

import android.widget.RelativeLayout;

import com.evnofen.video.app.R;

import w.z.b.a;

/**
 * Builds one placeholder row for the previous-section shimmer adapter.
 */
public final class PreviousShimmerItemFactory extends w.z.c.l implements a {
    public final PreviousShimmerConfig config;

    public PreviousShimmerItemFactory(PreviousShimmerConfig config) {
        super(0);
        this.config = config;
    }

    @Override
    public Object d() {
        // Uses the context given to the owning factory, not the profile view's own.
        RelativeLayout layout = new RelativeLayout(config.factory.context);
        w1.u.t.N0(layout, R.layout.shimmer_feed_item_thumbnail_viewholder);
        return layout;
    }
}
