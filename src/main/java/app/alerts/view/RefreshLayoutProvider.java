/*
 * Finds the swipe-refresh container in AlertsView and attaches a RefreshListener. This runs only
 * on the first getRefresher call, which happens in AlertsView.bind, so swipes before the first
 * bind reach no listener.
 */
package app.alerts.view;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evnofen.video.app.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RefreshLayoutProvider extends Lambda<SwipeRefreshLayout> implements Function0<SwipeRefreshLayout> {
    public final AlertsView alertsView;

    public RefreshLayoutProvider(AlertsView alertsView) {
        super(0);
        this.alertsView = alertsView;
    }

    @Override // kotlin.jvm.functions.Function0
    public SwipeRefreshLayout invoke() {
        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) this.alertsView.findViewById(R.id.swipe_refresh);
        swipeRefreshLayout.setOnRefreshListener(new RefreshListener(this));
        return swipeRefreshLayout;
    }
}
