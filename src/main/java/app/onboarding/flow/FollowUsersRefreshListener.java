/*
 * Acts as the swipe-to-refresh listener of the follow games view. When the gesture fires it calls
 * the view's interactor, and it does nothing while no interactor is set.
 */
package app.onboarding.flow;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Forwards swipe-to-refresh to the interactor of the follow games view.
 */
public final class FollowUsersRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public FollowUsersRefreshListener(final OnboardingFollowGamesView view) {
        super();
        this.view = view;
    }

    public final OnboardingFollowGamesView view;

    @Override
    public final void onRefresh() {
        final OnboardingFollowGamesView.OnboardingFollowGamesInteractor interactor = view.getInteractor();
        if (interactor != null) {
            interactor.onCloseClicked();
        }
    }
}
