/*
 * Reports a subscribe tap to the CommentActionsView's interactor with the bound item's authorName
 * and isFeatured, both taken from the state captured at bind time; with no interactor set, the tap
 * does nothing.
 */
package app.comments.view;

import android.view.View;

import app.ui.state.FeedItemViewState;

public final class SubscribeClickListener implements View.OnClickListener {
    public final CommentActionsView actions;
    public final FeedItemViewState viewState;

    @Override
    public final void onClick(View v) {
        CommentActionsView.CommentActionsListener interactor = actions.getInteractor();
        if (interactor != null) {
            FeedItemViewState viewState = this.viewState;
            interactor.onSubscribeClicked(viewState.authorName, viewState.isFeatured);
        }
    }

    public SubscribeClickListener(CommentActionsView actions, FeedItemViewState viewState) {
        this.actions = actions;
        this.viewState = viewState;
    }
}
