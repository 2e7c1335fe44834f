/*
 * Builds a fresh thumbnail view for the featured list from the owner's context. It hands the view
 * the feed view's interactor at build time, applies the thumbnail skin layout and returns the
 * view.
 */
package app.profile.screen;

import app.ui.feed2.FeedItemThumbnailView;

import kotlin.jvm.functions.Function0;

public final class ProfileThumbnailFactory extends kotlin.jvm.internal.Lambda implements Function0 {
    public final FeaturedListConfigurator parent;

    public ProfileThumbnailFactory(FeaturedListConfigurator parent) {
        super(0);
        this.parent = parent;
    }

    @Override
    public Object invoke() {
        FeedItemThumbnailView feedItemThumbnailView = new FeedItemThumbnailView(this.parent.owner.context, null, 2);
        // The interactor is read from the feed view at build time and may be null.
        feedItemThumbnailView.setInteractor(this.parent.owner.feedView.getInteractor());
        w1.u.t.N0(feedItemThumbnailView, com.evnofen.video.app.R.layout.skin_feed_item_thumbnail_viewholder);
        return feedItemThumbnailView;
    }
}
