/*
 * Click listener for the thumbnail's username label. It reports the author name to onUserClicked,
 * not the item selection that the other thumbnail taps send.
 */
package app.ui.feed2;

import android.view.View;

import app.ui.state.FeedItemViewState;

public final class UsernameTapListener implements View.OnClickListener {

    public final FeedItemThumbnailView thumbnailView;

    public final FeedItemViewState viewState;

    public UsernameTapListener(FeedItemViewState viewState, FeedItemThumbnailView feedItemThumbnailView, FeedItemViewState feedItemViewState) {
        this.thumbnailView = feedItemThumbnailView;
        this.viewState = feedItemViewState;
    }

    @Override
    public final void onClick(View view) {
        FeedItemThumbnailView.ThumbnailItemInteractor interactor = this.thumbnailView.getInteractor();
        // The interactor is read at click time, so a tap before setInteractor, or after the
        // interactor is cleared, is ignored.
        if (interactor != null) {
            interactor.onUserClicked(this.viewState.authorName);
        }
    }
}
