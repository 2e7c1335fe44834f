/*
 * Shows the like, comment and subscribe controls for a feed item and forwards taps to a host-set
 * CommentActionsListener. Child views are found by id through lazily evaluated lookups, so bind
 * must run after the layout's children exist; every child is null-checked and a missing one is
 * skipped. Each bind rebuilds the click listeners around the newly bound FeedItemViewState. The
 * listeners read the interactor at tap time, so setInteractor may be called before or after bind.
 */
package app.comments.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import app.ui.state.FeedItemViewState;
import app.ui.util.Bindable;
import common.util.ApiUtils;

import com.airbnb.lottie.LottieAnimationView;
import com.evnofen.video.app.R;

import kotlin.Lazy;

import unnamed.CountTextLookup;

/**
 * Comment/parent post controls
 */
public final class CommentActionsView extends RelativeLayout implements Bindable {

    /**
     * Tap callbacks; the view holds at most one listener, and while it is null a tap only affects
     * the like animation.
     */
    public interface CommentActionsListener {

        void onLikeClicked(String id);

        void onCommentClicked();

        void onSubscribeClicked(String id, boolean isFeatured);
    }

    public CommentActionsListener interactor;

    /**
     * Each Lazy runs its lookup on the first getValue() and then keeps returning that result,
     * including a null found before the children were attached.
     */
    public final Lazy<?> heartButton = ApiUtils.unsafeLazy(new LikeIconLookup(this));

    public final Lazy<?> commentButton = ApiUtils.unsafeLazy(new CommentIconLookup(this));

    public final Lazy<?> toggleSubscribeButton = ApiUtils.unsafeLazy(new SubscribeButtonLookup(this));

    public final Lazy<?> heartCount = ApiUtils.unsafeLazy(new CountTextLookup(1, this));

    public final Lazy<?> commentCount = ApiUtils.unsafeLazy(new CountTextLookup(0, this));

    /**
     * attrs is passed to super; the third argument is not. The layout is inflated here only in edit
     * mode, so at runtime the children must already be present.
     */
    public CommentActionsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommentActionsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs);
        if (isInEditMode()) {
            LayoutInflater
                    .from(context)
                    .inflate(R.layout.skin_audacity_item_control, this, true);
        }
    }

    @Override
    public void bind(Object value) {
        FeedItemViewState feedItemViewState = (FeedItemViewState) value;
        LottieAnimationView heartButton = getHeartButton();
        if (heartButton != null) {
            // A running like animation is left alone so the rebind does not make it jump;
            // otherwise progress is set to its end state, 1 when hasVideo and 0 when not.
            if (!heartButton.isAnimating()) {
                heartButton.setProgress(feedItemViewState.hasVideo ? 1.0F : 0.0F);
            }
            heartButton.setOnClickListener(new LikeClickListener(heartButton, this, feedItemViewState));
        }

        TextView heartCount = getHeartCount();
        if (heartCount != null) {
            heartCount.setText(feedItemViewState.imageUrl);
        }

        TextView commentCount = getCommentCount();
        if (commentCount != null) {
            commentCount.setText(feedItemViewState.linkUrl);
            // The comment button gets its listener only when the comment count view is found too.
            ImageView commentButton = getCommentButton();
            if (commentButton != null) {
                commentButton.setOnClickListener(new CommentClickListener(this, feedItemViewState));
            }
        }
        Button toggleSubscribeButton = getToggleSubscribeButton();
        if (toggleSubscribeButton != null) {
            // The selected state mirrors isFeatured, the same value SubscribeClickListener reports
            // on tap.
            toggleSubscribeButton.setSelected(feedItemViewState.isFeatured);
            toggleSubscribeButton.setOnClickListener(new SubscribeClickListener(this, feedItemViewState));
        }
    }

    /**
     * The getters use unchecked casts: a child with the right id but another view type throws
     * ClassCastException on first access.
     */
    private final AppCompatImageView getCommentButton() {
        return (AppCompatImageView) commentButton.getValue();
    }

    private final TextView getCommentCount() {
        return (TextView) commentCount.getValue();
    }

    private final LottieAnimationView getHeartButton() {
        return (LottieAnimationView) heartButton.getValue();
    }

    private final TextView getHeartCount() {
        return (TextView) heartCount.getValue();
    }

    private final Button getToggleSubscribeButton() {
        return (Button) toggleSubscribeButton.getValue();
    }

    public final CommentActionsListener getInteractor() {
        return interactor;
    }

    public final void setInteractor(CommentActionsListener interactor) {
        this.interactor = interactor;
    }
}
