/*
 * Handles a tap on the like animation: it reports the item's title to the interactor when one is
 * set, then plays the animation only when progress is at 0.
 */
package app.comments.view;

import android.view.View;

import app.ui.state.FeedItemViewState;

import com.airbnb.lottie.LottieAnimationView;

public final class LikeClickListener implements View.OnClickListener {
    public final LottieAnimationView likeButton;
    public final CommentActionsView actions;
    public final FeedItemViewState viewState;

    @Override
    public final void onClick(View view) {
        CommentActionsView.CommentActionsListener interactor = actions.getInteractor();
        if (interactor != null) {
            interactor.onLikeClicked(viewState.title);
        }
        // The check needs progress to be exactly 0, so a button bound at 1 or caught mid-animation
        // only notifies. From 0, hasVideo false gives speed 1 and plays forward, while hasVideo
        // true gives speed -1 and plays in reverse; hasVideo is the value captured at bind.
        if (likeButton.getProgress() == 0.0F) {
            likeButton.setSpeed(viewState.hasVideo ? -1.0F : 1.0F);
            likeButton.playAnimation();
        }
    }

    public LikeClickListener(LottieAnimationView likeButton, CommentActionsView actions, FeedItemViewState viewState) {
        this.likeButton = likeButton;
        this.actions = actions;
        this.viewState = viewState;
    }
}
