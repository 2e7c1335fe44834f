/*
 * Swipe-to-refresh listener that forwards each refresh gesture to the OnboardingFollowUsersView's
 * interactor. It ignores the gesture while no interactor is set.
 */
package app.onboarding.flow;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final OnboardingFollowUsersView owner;

    public RefreshListener(OnboardingFollowUsersView onboardingFollowUsersView) {
        this.owner = onboardingFollowUsersView;
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public final void onRefresh() {
        // The interactor is read on each gesture, so one set after this listener was created is
        // still used.
        OnboardingFollowUsersView.Interactor interactor = this.owner.getInteractor();
        if (interactor != null) {
            interactor.onRefresh();
        }
    }
}
