/*
 * Callback that AlertsView gives to LoadMoreScrollListener; each call forwards to the interactor's
 * loadMore.
 */
package app.alerts.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LoadMoreListener extends Lambda<Unit> implements Function0<Unit> {
    public final AlertsView alertsView;

    public LoadMoreListener(AlertsView alertsView) {
        super(0);
        this.alertsView = alertsView;
    }

    @Override // kotlin.jvm.functions.Function0
    public Unit invoke() {
        // Read on every call, so a later setInteractor takes effect, and a null interactor makes
        // the call a no-op.
        AlertsView.AlertsViewInteractor interactor = this.alertsView.getInteractor();
        if (interactor != null) {
            interactor.loadMore();
        }
        return Unit.INSTANCE;
    }
}
