/*
 * Click listener for an OnboardingFollowUsersView that passes skip (variant 0), OK (variant 1) and
 * back (variant 2) clicks to the view's interactor. The interactor is read through getInteractor()
 * at click time, so one set after the listener is attached still receives clicks. When none is
 * set, the click is ignored.
 */
package unnamed;

import android.view.View;

import app.onboarding.flow.OnboardingFollowUsersView;

public final class PlayerClickListener implements View.OnClickListener {
    // Selects which of the grouped click actions this instance performs.
    public final int variant;
    public final Object owner;

    public PlayerClickListener(int variant, Object owner) {
        this.variant = variant;
        this.owner = owner;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // One local is shared by all branches, because each branch returns right after using it.
        OnboardingFollowUsersView.Interactor interactor;
        switch (this.variant) {
            case 0:
                interactor = ((OnboardingFollowUsersView) this.owner).getInteractor();
                if (interactor != null) {
                    interactor.onSkipClicked();
                    return;
                }
                return;
            case 1:
                interactor = ((OnboardingFollowUsersView) this.owner).getInteractor();
                if (interactor != null) {
                    interactor.onOkClicked();
                    return;
                }
                return;
            case 2:
                interactor = ((OnboardingFollowUsersView) this.owner).getInteractor();
                if (interactor != null) {
                    interactor.onBackClicked();
                    return;
                }
                return;
            // Any other variant raises a NullPointerException through throw null.
            default:
                throw null;
        }
    }
}
