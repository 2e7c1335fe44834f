/*
 * View factory that builds a FeedItemThumbnailView in the playlist context and passes it, with the
 * thumbnail layout id, to t.N0. It gives the view the playlist view's interactor before returning
 * it.
 */
package app.playlist;

import com.evnofen.video.app.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.ui.feed2.FeedItemThumbnailView;

import w1.u.t;

public final class ThumbnailItemFactory extends Lambda implements Function0 {
    public final PlaylistItemConfigurer owner;

    @Override
    public final Object invoke() {
        FeedItemThumbnailView feedItemThumbnailView = new FeedItemThumbnailView(this.owner.owner.context, null, 2);
        t.N0(feedItemThumbnailView, R.layout.skin_feed_item_thumbnail_viewholder);
        // The interactor is read from the playlist view each time a view is created, so it may be
        // null if none has been set yet.
        feedItemThumbnailView.setInteractor(this.owner.owner.view.getInteractor());
        return feedItemThumbnailView;
    }

    public ThumbnailItemFactory(PlaylistItemConfigurer playlistItemConfigurer) {
        super(0);
        this.owner = playlistItemConfigurer;
    }
}
