/*
 * Setup block applied to the alerts DiffListAdapter when AlertsAdapterFactory builds it. It
 * installs AlertItemViewFactory as the adapter's view factory, so the adapter's rows are
 * AlertItemViews wired to the host's interactor.
 */
package app.alerts.view;

import app.recycler.DiffListAdapter;
import app.ui.state.ItemViewState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AlertsAdapterConfigurer extends Lambda<Unit> implements Function1<DiffListAdapter<ItemViewState, AlertItemView>, Unit> {
    public final AlertsAdapterFactory this$0;

    public AlertsAdapterConfigurer(AlertsAdapterFactory alertsAdapterFactory) {
        super(1);
        this.this$0 = alertsAdapterFactory;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(DiffListAdapter<ItemViewState, AlertItemView> diffListAdapter) {
        DiffListAdapter<ItemViewState, AlertItemView> diffListAdapter2 = diffListAdapter;
        Intrinsics.checkNotNullParameter(diffListAdapter2, "$receiver");
        // Passing this lets the view factory walk back through this$0 to the adapter factory's
        // context and to the AlertsView.
        diffListAdapter2.viewFactory = new AlertItemViewFactory(this);
        return Unit.INSTANCE;
    }
}
