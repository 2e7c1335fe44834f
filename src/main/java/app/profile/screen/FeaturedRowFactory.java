/*
 * Creates a FeedItemView for each featured row, gives it ProfileView's interactor as of that
 * moment, and passes it with R.layout.skin_audacity_feed_row to w1.u.t.N0 before returning it.
 */
package app.profile.screen;

import app.ui.feed2.FeedItemView;

import com.evnofen.video.app.R;

import kotlin.jvm.functions.Function0;

public final class FeaturedRowFactory extends kotlin.jvm.internal.Lambda implements Function0 {
    public final FeaturedAdapterConfig config;

    public FeaturedRowFactory(FeaturedAdapterConfig config) {
        super(0);
        this.config = config;
    }

    @Override
    public Object invoke() {
        FeedItemView itemView = new FeedItemView(config.factory.context, null, 2);
        itemView.setInteractor(config.factory.profileView.getInteractor());
        w1.u.t.N0(itemView, R.layout.skin_audacity_feed_row);
        return itemView;
    }
}
