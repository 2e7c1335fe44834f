/*
 * Renders one comment from a CommentViewState: author name and badge, text, an optional media
 * image, a like button, and reply and more-actions buttons. Child views are resolved by id through
 * lazy lookups on first use, and most of them are null-checked, so a missing one is skipped. Each
 * bind installs fresh CommentActionClickListener instances that carry the bound state and this
 * view, so taps act on the latest state. The host supplies its callbacks through setInteractor.
 */
package app.comments.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.ui.state.CommentViewState;
import app.ui.util.Bindable;
import common.util.ApiUtils;

import com.mivolor.audacity.views.text.HighlightableTextView;
import com.evnofen.video.app.R;

import kotlin.Lazy;

import unnamed.CommentActionClickListener;
import unnamed.CommentButtonLookup;
import unnamed.PostImageLookup;

import w1.u.t;

public final class CommentView extends RelativeLayout implements Bindable {

    /**
     * Callbacks for the comment's tappable parts; the held reference stays null until
     * setInteractor gives it a value.
     */
    public interface CommentInteractor {

        void onUserIconClicked(String id, View view);

        void onUserNameClicked(String id);

        void onCommentMediaClicked(String mediaUri, String mediaName, String link);

        void onLikeToggled(String id, boolean isHeart);

        void onReplyClicked(String id);

        void onMoreActionsClicked(String id);
    }

    public CommentInteractor interactor;

    /**
     * Each lookup runs on the first getValue() and its result is cached; PostImageLookup and
     * CommentButtonLookup take a selector along with this view.
     */
    public final Lazy<?> userIcon = ApiUtils.unsafeLazy(new PostImageLookup(2, this));

    public final Lazy<?> userName = ApiUtils.unsafeLazy(new PostingUserNameLookup(this));

    public final Lazy<?> userBadge = ApiUtils.unsafeLazy(new PostImageLookup(1, this));

    /**
     * Resolving this field also installs the text highlighting, once per view.
     */
    public final Lazy<?> commentTextView = ApiUtils.unsafeLazy(new CommentTextLookup(this));

    public final Lazy<?> commentImage = ApiUtils.unsafeLazy(new PostImageLookup(0, this));

    public final Lazy<?> likeButton = ApiUtils.unsafeLazy(new CommentButtonLookup(0, this));

    public final Lazy<?> replyButton = ApiUtils.unsafeLazy(new CommentButtonLookup(2, this));

    public final Lazy<?> moreActionsButton = ApiUtils.unsafeLazy(new CommentButtonLookup(1, this));

    public CommentView(Context context, AttributeSet attrs, int defStyle) {
        super(context, null);
        if (isInEditMode()) {
            LayoutInflater.from(context).inflate(R.layout.skin_comment_view, this,
                    true);
        }
    }

    @Override
    public void bind(Object value) {
        CommentViewState commentViewState = (CommentViewState) value;

        //Text Display
        TextView userName = getUserName();
        if (userName != null) {
            userName.setText(commentViewState.userName);
            // linkColorResId is a color resource id, resolved against the view's context.
            userName.setTextColor(ContextCompat.getColor(userName.getContext(), commentViewState.linkColorResId));
            // A new listener is set on every bind, so it carries this state rather than one from
            // an earlier bind.
            userName.setOnClickListener(new CommentActionClickListener(0, commentViewState, this));
        }
        ImageView userBadgeImageView = getUserBadgeImageView();
        if (userBadgeImageView != null) {
            userBadgeImageView.setVisibility(commentViewState.errorIconVisibility);
            // The badge image is replaced only when a resource id is present; with a null id the
            // view keeps its previous image, and only errorIconVisibility shows or hides it.
            Number errorIconResId = commentViewState.errorIconResId;
            if (errorIconResId != null) {
                userBadgeImageView.setImageResource(errorIconResId.intValue());
            }
        }

        // Media:
        TextView commentTextView = getCommentTextView();
        if (commentTextView != null) {
            commentTextView.setText(commentViewState.text);
            commentTextView.setVisibility(commentViewState.textVisibility);
        }
        ImageView commentImage = getCommentImage();
        if (commentImage != null) {
            commentImage.setVisibility(commentViewState.linkVisibility);
            Object linkUri = commentViewState.linkUri;
            String link = commentViewState.link;
            // linkUri takes precedence: link is passed to t.e1 only when linkUri is null.
            t.e1(commentImage, linkUri == null ? link : linkUri);
        }

        //Buttons:
        Button likeButton = getLikeButton();
        if (likeButton != null) {
            likeButton.setText(commentViewState.timestamp);
            likeButton.setSelected(commentViewState.isEdited);
            likeButton.setEnabled(commentViewState.hideBadge);
            likeButton.setOnClickListener(new CommentActionClickListener(1, commentViewState, this));
        }
        //Icons:
        ImageView userIcon = getUserIcon();
        // Unlike the other children, userIcon has no null check, so the layout must contain it or
        // bind throws.
        userIcon.setOnClickListener(new CommentActionClickListener(2, commentViewState, this));
        t.c1(userIcon, t.i1(commentViewState.avatarUri, commentViewState.avatarPlaceholderResId));

        Button moreActionsButton = getMoreActionsButton();
        if (moreActionsButton != null) {
            moreActionsButton.setOnClickListener(new CommentActionClickListener(3, commentViewState, this));
        }
        Button replyButton = getReplyButton();
        if (replyButton != null) {
            replyButton.setOnClickListener(new CommentActionClickListener(4, commentViewState, this));
        }
    }

    /**
     * Each getter casts the cached lookup result, so a child of the wrong type throws
     * ClassCastException on first access.
     */
    private final ImageView getCommentImage() {
        return (ImageView) commentImage.getValue();
    }

    private final HighlightableTextView getCommentTextView() {
        return (HighlightableTextView) commentTextView.getValue();
    }

    private final Button getLikeButton() {
        return (Button) likeButton.getValue();
    }

    private final Button getMoreActionsButton() {
        return (Button) moreActionsButton.getValue();
    }

    private final Button getReplyButton() {
        return (Button) replyButton.getValue();
    }

    private final ImageView getUserBadgeImageView() {
        return (ImageView) userBadge.getValue();
    }

    private final ImageView getUserIcon() {
        return (ImageView) userIcon.getValue();
    }

    private final TextView getUserName() {
        return (TextView) userName.getValue();
    }

    public final CommentInteractor getInteractor() {
        return interactor;
    }

    public final void setInteractor(CommentInteractor interactor) {
        this.interactor = interactor;
    }
}
