/*
 * Builds a new feed thumbnail view in the owner's context, gives it the feed view's current
 * interactor, and applies the thumbnail skin layout before returning it.
 */
package app.profile.screen;

import app.ui.feed2.FeedItemThumbnailView;

import kotlin.jvm.functions.Function0;

public final class FeedThumbnailFactory extends kotlin.jvm.internal.Lambda implements Function0 {
    public final ProfileListConfigurator parent;

    public FeedThumbnailFactory(ProfileListConfigurator parent) {
        super(0);
        this.parent = parent;
    }

    @Override
    public Object invoke() {
        FeedItemThumbnailView view = new FeedItemThumbnailView(this.parent.owner.context, null, 2);
        // The interactor can be null here; unlike the notifier callbacks, this value is passed on
        // without a check.
        view.setInteractor(this.parent.owner.feedView.getInteractor());
        w1.u.t.N0(view, com.evnofen.video.app.R.layout.skin_feed_item_thumbnail_viewholder);
        return view;
    }
}
