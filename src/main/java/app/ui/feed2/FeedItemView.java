/*
 * Full-size feed item view that binds a FeedItemViewState into an author badge, a main image, like
 * and comment counts, a description, and the author's name and picture. Child views are fetched on
 * first use through Lazy values holding lookup objects; the description lookup also sets up
 * mention and hashtag highlighting. Taps on the name, the picture and the main image go to
 * HeaderTextClickListener instances with tags 0, 1 and 2, each given the view state and this view.
 */
package app.ui.feed2;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivolor.audacity.views.text.HighlightableTextView;

import app.ui.callback.TextListener;
import app.ui.state.FeedItemViewState;
import app.ui.state.UserViewState;
import app.ui.util.Bindable;

import common.util.ApiUtils;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

import unnamed.FeedItemViewFinder;
import unnamed.HeaderTextClickListener;
import unnamed.ProfileTextLookup2;

import w1.u.t;

public final class FeedItemView extends RelativeLayout implements Bindable {
    /**
     * Image views and text views come from two lookup types keyed by integer tags, while the
     * description has its own DescriptionViewLookup.
     */
    public final Lazy accessoryImageView = ApiUtils.lazy(new FeedItemViewFinder(0, this));
    public final Lazy commentCountTextView = ApiUtils.lazy(new ProfileTextLookup2(0, this));
    public final Lazy descriptionTextView = ApiUtils.lazy(new DescriptionViewLookup(this));
    /**
     * Null until setInteractor is called.
     */
    public FeedItemInteractor interactor;
    public final Lazy likeCountTextView = ApiUtils.lazy(new ProfileTextLookup2(1, this));
    public final Lazy mainContentImageView = ApiUtils.lazy(new FeedItemViewFinder(1, this));
    public final Lazy profileImageView = ApiUtils.lazy(new FeedItemViewFinder(2, this));
    public final Lazy profileNameTextView = ApiUtils.lazy(new ProfileTextLookup2(2, this));

    public interface FeedItemInteractor extends TextListener {
        void onItemSelected(String str, String str2);

        void onUserClicked(String str);
    }

    /**
     * Nothing is inflated here, so the children must come from whatever layout creates this view,
     * or the lookups find nothing.
     */
    public FeedItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, null);
    }

    /**
     * Expects a FeedItemViewState and throws ClassCastException otherwise. Listeners are recreated
     * on every bind, so taps refer to the current state and not to one from an earlier bind.
     */
    @Override
    public void bind(Object obj) {
        FeedItemViewState feedItemViewState = (FeedItemViewState) obj;
        Intrinsics.checkNotNullParameter(feedItemViewState, "viewState");
        UserViewState badgeOwner = feedItemViewState.author;
        // With no author, null is passed in place of the badge resource.
        t.f1(getAccessoryImageView(), badgeOwner != null ? badgeOwner.badgeResId() : null);
        t.c1(getMainContentImageView(), feedItemViewState.getPlayUri());
        getLikeCountTextView().setText(feedItemViewState.imageUrl);
        getCommentCountTextView().setText(feedItemViewState.linkUrl);
        getDescriptionTextView().setText(feedItemViewState.description);
        TextView profileNameTextView = getProfileNameTextView();
        UserViewState userViewState = feedItemViewState.author;
        profileNameTextView.setText(userViewState != null ? userViewState.name : null);
        profileNameTextView.setOnClickListener(new HeaderTextClickListener(0, feedItemViewState, this));
        ImageView profileImage = getProfileImage();
        UserViewState imageOwner = feedItemViewState.author;
        // The header URI and the placeholder resource are each null when the author is missing.
        // Both go to t.i1, and its result is passed to t.c1 with the picture view.
        Uri headerUri = imageOwner != null ? imageOwner.headerUri() : null;
        UserViewState placeholderOwner = feedItemViewState.author;
        t.c1(profileImage, t.i1(headerUri, placeholderOwner != null ? Integer.valueOf(placeholderOwner.placeholderResId) : null));
        profileImage.setOnClickListener(new HeaderTextClickListener(1, feedItemViewState, this));
        // The main image tap uses tag 2 with the same view state as the name and picture taps.
        getMainContentImageView().setOnClickListener(new HeaderTextClickListener(2, feedItemViewState, this));
    }

    /**
     * Each getter casts its Lazy's value. The first call runs the lookup, and later calls reuse
     * the stored view.
     */
    private final ImageView getAccessoryImageView() {
        return (ImageView) this.accessoryImageView.getValue();
    }

    private final TextView getCommentCountTextView() {
        return (TextView) this.commentCountTextView.getValue();
    }

    private final HighlightableTextView getDescriptionTextView() {
        return (HighlightableTextView) this.descriptionTextView.getValue();
    }

    private final TextView getLikeCountTextView() {
        return (TextView) this.likeCountTextView.getValue();
    }

    private final ImageView getMainContentImageView() {
        return (ImageView) this.mainContentImageView.getValue();
    }

    private final ImageView getProfileImage() {
        return (ImageView) this.profileImageView.getValue();
    }

    private final TextView getProfileNameTextView() {
        return (TextView) this.profileNameTextView.getValue();
    }

    public final FeedItemInteractor getInteractor() {
        return this.interactor;
    }

    /**
     * Plain setter; this class never reads the field itself.
     */
    public final void setInteractor(FeedItemInteractor feedItemInteractor) {
        this.interactor = feedItemInteractor;
    }
}
