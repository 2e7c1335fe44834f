/*
 * Builds, on demand, the composite adapter that an AlertsView installs on its recycler view,
 * combining that view's shimmer adapter and its alerts adapter into one list.
 */
package app.alerts.view;

import app.recycler.CompositeAdapter;
import app.recycler.DiffListAdapter;
import common.util.ApiUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AdapterGroupFactory extends Lambda<CompositeAdapter> implements Function0<CompositeAdapter> {
    public final AlertsView alertsView;

    public AdapterGroupFactory(AlertsView alertsView) {
        super(0);
        this.alertsView = alertsView;
    }

    @Override // kotlin.jvm.functions.Function0
    public CompositeAdapter invoke() {
        // The shimmer adapter is listed before the alerts adapter, and both come through
        // AlertsView's static accessors, so they are the instances that AlertsView.bind feeds.
        return new CompositeAdapter(ApiUtils.toList(new DiffListAdapter[]{AlertsView.alertsShimmerAdapterOf(this.alertsView), AlertsView.alertsAdapterOf(this.alertsView)}), null, 2);
    }
}
