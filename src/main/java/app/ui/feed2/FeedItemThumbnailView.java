/*
 * Compact feed item view that binds a FeedItemViewState into an image, a username, a description,
 * an actions holder and two count labels. Each child view is found on first access through a Lazy
 * wrapping a lookup object, so the lookups run during the first bind. Taps on the image,
 * description and actions holder all go through dispatchItemClick to the interactor's
 * onItemSelected, while a username tap calls onUserClicked. The interactor is set from outside and
 * may be null, and then taps do nothing.
 */
package app.ui.feed2;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivolor.audacity.views.text.HighlightableTextView;
import com.evnofen.video.app.R;

import app.ui.callback.TextListener;
import app.ui.state.FeedItemViewState;
import app.ui.state.UserViewState;
import app.ui.util.Bindable;

import common.util.ApiUtils;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;


import w1.u.t;

public final class FeedItemThumbnailView extends RelativeLayout implements Bindable {
    /**
     * The two count labels and the username share unnamed.ThumbnailTextLookup with tags 0, 1 and
     * 2. This is a different type from the same-named description lookup in this package.
     */
    public final Lazy commentCountLabel = ApiUtils.lazy(new unnamed.ThumbnailTextLookup(0, this));
    public final Lazy feedItemDescriptionTextView = ApiUtils.lazy(new ThumbnailTextLookup(this));
    public final Lazy likeCountLabel = ApiUtils.lazy(new unnamed.ThumbnailTextLookup(1, this));
    public final Lazy mainContentImageView = ApiUtils.lazy(new ThumbnailImageLookup(this));
    /**
     * Receives every tap callback. It is null until setInteractor is called, and each dispatch
     * checks for null.
     */
    public ThumbnailItemInteractor interactor;
    public final Lazy thumbnailActionsHolder = ApiUtils.lazy(new ActionsHolderLookup(this));
    public final Lazy usernameLabel = ApiUtils.lazy(new unnamed.ThumbnailTextLookup(2, this));

    public interface ThumbnailItemInteractor extends TextListener {
        void onItemSelected(String str, String str2);

        void onUserClicked(String str);
    }

    /**
     * Inflation happens here only when isInEditMode() is true. At runtime the child views must
     * already be in place for the lookups' findViewById calls to find them.
     */
    public FeedItemThumbnailView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, null);
        if (isInEditMode()) {
            LayoutInflater.from(context).inflate(R.layout.skin_feed_item_thumbnail_viewholder, this, true);
        }
    }

    /**
     * Returns Unit after calling onItemSelected with the item's title and author name, or null
     * when no interactor is set. The tap listeners ignore the result.
     */
    public static final Unit dispatchItemClick(FeedItemThumbnailView view, FeedItemViewState viewState) {
        ThumbnailItemInteractor interactor = view.interactor;
        Unit result;
        if (interactor != null) {
            interactor.onItemSelected(viewState.title, viewState.authorName);
            result = Unit.INSTANCE;
        } else {
            result = null;
        }
        return result;
    }

    /**
     * Expects a FeedItemViewState; any other type fails the cast with ClassCastException. Each
     * call creates fresh listeners bound to this view state and replaces the earlier ones, so a
     * recycled view reports the item it was last bound to.
     */
    @Override
    public void bind(Object obj) {
        FeedItemViewState feedItemViewState = (FeedItemViewState) obj;
        Intrinsics.checkNotNullParameter(feedItemViewState, "viewState");
        ImageView mainContentImageView = getMainContentImageView();
        t.c1(mainContentImageView, feedItemViewState.getPlayUri());
        mainContentImageView.setOnClickListener(new ImageTapListener(feedItemViewState, this, feedItemViewState));
        TextView usernameLabel = getUsernameLabel();
        UserViewState userViewState = feedItemViewState.author;
        // With no author, the username label is given null text.
        usernameLabel.setText(userViewState != null ? userViewState.name : null);
        usernameLabel.setOnClickListener(new UsernameTapListener(feedItemViewState, this, feedItemViewState));
        TextView feedItemDescriptionTextView = getFeedItemDescriptionTextView();
        feedItemDescriptionTextView.setText(feedItemViewState.description);
        feedItemDescriptionTextView.setOnClickListener(new DescriptionTapListener(feedItemViewState, this, feedItemViewState));
        getThumbnailActionsHolder().setOnClickListener(new ActionsTapListener(this, feedItemViewState));
        TextView likeCountLabel = getLikeCountLabel();
        // Throws if the lookup found no view with that id. The like and comment labels are then
        // filled from imageUrl and linkUrl.
        Intrinsics.checkNotNullExpressionValue(likeCountLabel, "likeCountLabel");
        likeCountLabel.setText(feedItemViewState.imageUrl);
        TextView commentCountLabel = getCommentCountLabel();
        Intrinsics.checkNotNullExpressionValue(commentCountLabel, "commentCountLabel");
        commentCountLabel.setText(feedItemViewState.linkUrl);
    }

    /**
     * Each getter casts the Lazy's value. The first call runs the lookup, and later calls reuse
     * the view it found.
     */
    private final TextView getCommentCountLabel() {
        return (TextView) this.commentCountLabel.getValue();
    }

    private final HighlightableTextView getFeedItemDescriptionTextView() {
        return (HighlightableTextView) this.feedItemDescriptionTextView.getValue();
    }

    private final TextView getLikeCountLabel() {
        return (TextView) this.likeCountLabel.getValue();
    }

    private final ImageView getMainContentImageView() {
        return (ImageView) this.mainContentImageView.getValue();
    }

    private final View getThumbnailActionsHolder() {
        return (View) this.thumbnailActionsHolder.getValue();
    }

    private final TextView getUsernameLabel() {
        return (TextView) this.usernameLabel.getValue();
    }

    /**
     * Listeners read this field at click time, so a new interactor takes effect without rebinding.
     */
    public final ThumbnailItemInteractor getInteractor() {
        return this.interactor;
    }

    public final void setInteractor(ThumbnailItemInteractor thumbnailItemInteractor) {
        this.interactor = thumbnailItemInteractor;
    }
}
