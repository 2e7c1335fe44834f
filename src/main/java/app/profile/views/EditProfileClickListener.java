/*
 * Click handler for the edit profile button that forwards each tap to the profile view's
 * interactor.
 */
package app.profile.views;

import android.view.View;

import app.ui.state.UserViewState;

public final class EditProfileClickListener implements View.OnClickListener {
    public final ProfileDetailsView profileView;

    public EditProfileClickListener(UserViewState viewState, ProfileDetailsView profileDetailsView) {
        this.profileView = profileDetailsView;
    }

    @Override
    public final void onClick(View it) {
        // The interactor is read at click time rather than at bind, so one set after bind still
        // gets taps, and a tap with no interactor set is dropped.
        ProfileDetailsView.ProfileDetailsInteractor interactor = this.profileView.getInteractor();
        if (interactor != null) {
            interactor.onEditProfileClick();
        }
    }
}
