/*
 * Click listener for the thumbnail's actions holder. Each click passes the stored thumbnail view
 * and view state to FeedItemThumbnailView.dispatchItemClick, which calls the interactor only if
 * one is set.
 */
package app.ui.feed2;

import android.view.View;

import app.ui.state.FeedItemViewState;

public final class ActionsTapListener implements View.OnClickListener {

    public final FeedItemThumbnailView thumbnailView;

    public final FeedItemViewState viewState;

    public ActionsTapListener(FeedItemThumbnailView feedItemThumbnailView, FeedItemViewState feedItemViewState) {
        this.thumbnailView = feedItemThumbnailView;
        this.viewState = feedItemViewState;
    }

    @Override
    public final void onClick(View view) {
        FeedItemThumbnailView.dispatchItemClick(this.thumbnailView, this.viewState);
    }
}
