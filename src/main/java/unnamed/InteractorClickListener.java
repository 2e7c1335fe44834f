/*
 * Click listener for an OnboardingFollowGamesView. Variant 0 reports the OK button and variant 1
 * the retry button to the view's interactor, which is fetched through getInteractor() at click
 * time. A click is dropped while no interactor is set, and any other variant throws a
 * NullPointerException.
 */
package unnamed;

import android.view.View;

import app.onboarding.flow.OnboardingFollowGamesView;

public final class InteractorClickListener implements View.OnClickListener {
    // Selects which of the grouped click actions this instance performs.
    public final int variant;
    /**
     * Cast to OnboardingFollowGamesView on every click.
     */
    public final Object owner;

    public InteractorClickListener(int variant, Object owner) {
        this.variant = variant;
        this.owner = owner;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        if (this.variant == 0) {
            OnboardingFollowGamesView.OnboardingFollowGamesInteractor interactor2 = ((OnboardingFollowGamesView) this.owner).getInteractor();
            if (interactor2 != null) {
                interactor2.onOkClicked();
            }
        } else if (this.variant == 1) {
            OnboardingFollowGamesView.OnboardingFollowGamesInteractor interactor = ((OnboardingFollowGamesView) this.owner).getInteractor();
            if (interactor != null) {
                interactor.onRetryClicked();
            }
        } else {
            throw null;
        }
    }
}
