/*
 * Forwards a pull-to-refresh gesture to the Interactor's onRefreshRequested, reading the
 * interactor at gesture time; with none set, the gesture is ignored.
 */
package app.profile.screen;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class SwipeRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final SwipeRefreshFactory factory;

    public SwipeRefreshListener(SwipeRefreshFactory factory) {
        this.factory = factory;
    }

    @Override
    public final void onRefresh() {
        ProfileView.Interactor interactor = factory.profileView.getInteractor();
        if (interactor != null) {
            interactor.onRefreshRequested();
        }
    }
}
