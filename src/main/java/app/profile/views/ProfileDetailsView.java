/*
 * A profile details block that fills its images, edit button, highlighted bio, like count label
 * and like icon from a UserViewState. Each child is found through a provider wrapped in a Lazy, so
 * the lookups happen on first use inside bind rather than at construction. Taps on the edit button
 * reach the ProfileDetailsInteractor in the interactor field, which callers set with setInteractor
 * and may leave null.
 */
package app.profile.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.mivolor.audacity.views.text.HighlightableTextView;
import com.evnofen.video.app.R;

import app.ui.callback.TextListener;
import app.ui.state.SearchTokenPatterns;
import app.ui.state.UserViewState;
import app.ui.util.Bindable;
import shared.image.ImageBindings;
import common.util.ApiUtils;

import unnamed.ProfileImageLookup;

public final class ProfileDetailsView extends RelativeLayout implements Bindable, SearchTokenPatterns {
    //region Lazy Views
    public final kotlin.Lazy profileImageView = ApiUtils.lazy(new ProfileImageLookup(1, this));
    /**
     * The two image lookups share ProfileImageLookup and differ only in the index, 1 for the
     * profile image and 0 for the background.
     */
    public final kotlin.Lazy backgroundImageView = ApiUtils.lazy(new ProfileImageLookup(0, this));
    public final kotlin.Lazy editProfileButton = ApiUtils.lazy(new EditProfileButtonProvider(this));
    /**
     * Resolving this Lazy also installs the mention and hashtag highlights, so they are in place
     * before bind's first setText on the bio.
     */
    public final kotlin.Lazy bioTextView = ApiUtils.lazy(new BioTextViewProvider(this));
    public final kotlin.Lazy likeLottieView = ApiUtils.lazy(new LikeLottieViewProvider(this));
    public final kotlin.Lazy likeCountLabel = ApiUtils.lazy(new LikeCountLabelProvider(this));
    //endregion

    //region Public Properties
    public ProfileDetailsInteractor interactor;
    //endregion

    //region Initializers
    public ProfileDetailsView(Context context, AttributeSet attrs, int defStyle) {
        super(context, null);

        // The skin layout is inflated only when isInEditMode is true, and bind's lookups depend on
        // the ids being present among this view's descendants.
        if (this.isInEditMode()) {
            LayoutInflater.from(context).inflate(R.layout.skin_profile_details, this, true);
        }
    }
    //endregion

    //region Interactor
    public interface ProfileDetailsInteractor extends TextListener {
        /**
         * Because it extends TextListener, any implementation must also implement that interface's
         * methods.
         */
        void onEditProfileClick();
    }
    //endregion

    //region Bindable
    @Override
    public void bind(Object viewState) {
        // The cast throws ClassCastException for any state that is not a UserViewState.
        final UserViewState userViewState = (UserViewState) viewState;
        w.z.c.k.e(userViewState, "viewState");
        final ImageView backgroundImageView = getBackgroundImageView();

        ImageBindings.loadImage(backgroundImageView, userViewState.avatarUri);
        final ImageView profileImageView = getProfileImageView();
        // The profile image gets an image request that carries placeholderResId along with
        // headerUri().
        ImageBindings.loadImage(profileImageView, ImageBindings.imageRequest(userViewState.headerUri(), userViewState.placeholderResId));

        final Button editProfileButton = getEditProfileButton();
        // The button is null-checked because its lookup can return null, and on each bind a fresh
        // listener replaces the previous one.
        if (editProfileButton != null) {
            editProfileButton.setVisibility(userViewState.verifiedVisibility);
            editProfileButton.setOnClickListener(new EditProfileClickListener(userViewState, this));
        }

        final String bio = userViewState.bio;
        // A null bio skips setText, so whatever text the view held before stays.
        if (bio != null) {
            final HighlightableTextView bioTextView = getBioTextView();
            w.z.c.k.d(bioTextView, "bioTextView");
            bioTextView.setText(bio);
        }

        final TextView likeCountLabel = getLikeCountLabel();
        final Context context = likeCountLabel.getContext();
        // The label text is the profile_likes_given_title string, formatted with lastSeenText as
        // its argument.
        likeCountLabel.setText(context.getString(R.string.profile_likes_given_title, userViewState.lastSeenText));
        // The label and the icon both take videosVisibility, so bind shows or hides them together.
        likeCountLabel.setVisibility(userViewState.videosVisibility);

        final ImageView likeLottieView = getLikeLottieView();
        w.z.c.k.d(likeLottieView, "likeLottieView");
        likeLottieView.setVisibility(userViewState.videosVisibility);
    }
    //endregion

    //region Accessors
    private final ImageView getBackgroundImageView() {
        // Each accessor casts the Lazy value to the expected widget, so a view of another type
        // under the id throws ClassCastException on first use.
        return (ImageView) this.backgroundImageView.getValue();
    }

    private final HighlightableTextView getBioTextView() {
        return (HighlightableTextView) this.bioTextView.getValue();
    }

    private final Button getEditProfileButton() {
        return (Button) this.editProfileButton.getValue();
    }

    private final TextView getLikeCountLabel() {
        return (TextView) this.likeCountLabel.getValue();
    }

    private final LottieAnimationView getLikeLottieView() {
        return (LottieAnimationView) this.likeLottieView.getValue();
    }

    private final ImageView getProfileImageView() {
        return (ImageView) this.profileImageView.getValue();
    }


    /**
     * EditProfileClickListener reads this at click time, and it is null until setInteractor is
     * called.
     */
    public final ProfileDetailsInteractor getInteractor() {
        return this.interactor;
    }

    public final void setInteractor(ProfileDetailsInteractor interactor) {
        this.interactor = interactor;
    }
    //endregion

}
