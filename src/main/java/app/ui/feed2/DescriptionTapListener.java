/*
 * Click listener for the thumbnail's description text. Each click forwards the stored thumbnail
 * view and view state to FeedItemThumbnailView.dispatchItemClick, so a description tap reports the
 * same item selection as image and actions taps.
 */
package app.ui.feed2;

import android.view.View;

import app.ui.state.FeedItemViewState;

public final class DescriptionTapListener implements View.OnClickListener {

    public final FeedItemThumbnailView thumbnailView;

    public final FeedItemViewState viewState;

    public DescriptionTapListener(FeedItemViewState viewState, FeedItemThumbnailView feedItemThumbnailView, FeedItemViewState feedItemViewState) {
        this.thumbnailView = feedItemThumbnailView;
        this.viewState = feedItemViewState;
    }

    @Override
    public final void onClick(View view) {
        FeedItemThumbnailView.dispatchItemClick(this.thumbnailView, this.viewState);
    }
}
