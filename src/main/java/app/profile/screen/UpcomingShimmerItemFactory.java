/*
 * Creates a fresh RelativeLayout per upcoming placeholder row and passes it with
 * R.layout.shimmer_feed_item_thumbnail_viewholder to w1.u.t.N0; this adapter is bound with
 * GwmViewState.ids.
 */
package app.profile.screen;

import android.widget.RelativeLayout;

import com.evnofen.video.app.R;

import kotlin.jvm.functions.Function0;

public final class UpcomingShimmerItemFactory extends kotlin.jvm.internal.Lambda implements Function0 {
    public final UpcomingShimmerConfig config;

    public UpcomingShimmerItemFactory(UpcomingShimmerConfig config) {
        super(0);
        this.config = config;
    }

    @Override
    public Object invoke() {
        RelativeLayout layout = new RelativeLayout(config.factory.context);
        w1.u.t.N0(layout, R.layout.shimmer_feed_item_thumbnail_viewholder);
        return layout;
    }
}
