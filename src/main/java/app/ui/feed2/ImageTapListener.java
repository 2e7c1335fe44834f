/*
 * Click listener for the thumbnail's main image. Each click passes the stored thumbnail view and
 * view state to FeedItemThumbnailView.dispatchItemClick, which reports the item to the interactor
 * if one is set.
 */
package app.ui.feed2;

import android.view.View;

import app.ui.state.FeedItemViewState;

public final class ImageTapListener implements View.OnClickListener {

    public final FeedItemThumbnailView thumbnailView;

    public final FeedItemViewState viewState;

    public ImageTapListener(FeedItemViewState viewState, FeedItemThumbnailView feedItemThumbnailView, FeedItemViewState feedItemViewState) {
        this.thumbnailView = feedItemThumbnailView;
        this.viewState = feedItemViewState;
    }

    @Override
    public final void onClick(View view) {
        FeedItemThumbnailView.dispatchItemClick(this.thumbnailView, this.viewState);
    }
}
