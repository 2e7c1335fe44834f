/*
 * Supplies the DiffListAdapter that pairs ItemViewState entries with AlertItemView rows;
 * AlertsView holds it in a Lazy and pushes the alerts list into it from bind.
 */
package app.alerts.view;

import android.content.Context;

import app.recycler.DiffListAdapter;
import app.ui.state.ItemViewState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import w1.u.t;

public final class AlertsAdapterFactory extends Lambda<DiffListAdapter<ItemViewState, AlertItemView>> implements Function0<DiffListAdapter<ItemViewState, AlertItemView>> {
    /**
     * Read by AlertItemViewFactory to construct each row.
     */
    public final Context $context;
    public final AlertsView this$0;

    public AlertsAdapterFactory(AlertsView alertsView, Context context) {
        super(0);
        this.this$0 = alertsView;
        this.$context = context;
    }

    @Override // kotlin.jvm.functions.Function0
    public DiffListAdapter<ItemViewState, AlertItemView> invoke() {
        return t.u0(new AlertsAdapterConfigurer(this));
    }
}
