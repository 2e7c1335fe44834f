/*
 * Builds one feed item thumbnail view per call, using the owner of the enclosing list config as
 * both its context and its interactor, then applies the thumbnail skin layout.
 */
package app.feed.shimmer;

import com.evnofen.video.app.R;

import app.ui.feed2.FeedItemThumbnailView;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ThumbnailViewFactory extends Lambda<FeedItemThumbnailView> implements Function0<FeedItemThumbnailView> {
    public final ThumbnailViewHolderConfig holderConfig;

    public ThumbnailViewFactory(ThumbnailViewHolderConfig holderConfig) {
        super(0);
        this.holderConfig = holderConfig;
    }

    @Override
    public FeedItemThumbnailView invoke() {
        // Every call returns a new view. The adapter that holds this factory decides how often it
        // is called.
        FeedItemThumbnailView thumbnail = new FeedItemThumbnailView(this.holderConfig.config.owner, null, 2);
        thumbnail.setInteractor(this.holderConfig.config.owner);
        w1.u.t.N0(thumbnail, R.layout.skin_feed_item_thumbnail_viewholder);
        return thumbnail;
    }
}
