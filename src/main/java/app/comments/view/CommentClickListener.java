/*
 * Forwards a tap on the comment button to the CommentActionsView's interactor, which is read at
 * tap time; when no interactor is set, the tap does nothing.
 */
package app.comments.view;

import android.view.View;

import app.ui.state.FeedItemViewState;

public final class CommentClickListener implements View.OnClickListener {
    public final CommentActionsView actions;

    public CommentClickListener(CommentActionsView actions, FeedItemViewState viewState) {
        this.actions = actions;
    }

    @Override
    public final void onClick(View v) {
        CommentActionsView.CommentActionsListener interactor = actions.getInteractor();
        if (interactor != null) {
            interactor.onCommentClicked();
        }
    }
}
