/*
 * Forwards a swipe-to-refresh gesture to the AlertsView interactor's refresh, reaching the view
 * through the provider.
 */
package app.alerts.view;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final RefreshLayoutProvider provider;

    public RefreshListener(RefreshLayoutProvider refreshLayoutProvider) {
        this.provider = refreshLayoutProvider;
    }

    @Override
    public final void onRefresh() {
        // Read at each gesture, so a null interactor means nothing happens.
        AlertsView.AlertsViewInteractor interactor = this.provider.alertsView.getInteractor();
        if (interactor != null) {
            interactor.refresh();
        }
    }
}
