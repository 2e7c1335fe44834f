/*
 * Handler that AlertsFragment.onCreate passes to the view model's setOnItemClick. Each AlertsState
 * it receives is wrapped in an AlertsListViewState with the fragment's context and bound to the
 * fragment's AlertsView.
 */
package app.alerts.view;

import app.feed.state.AlertsState;
import app.ui.state.AlertsListViewState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewStateHandler extends Lambda<Unit> implements Function1<AlertsState, Unit> {
    public final AlertsFragment fragment;

    public ViewStateHandler(AlertsFragment alertsFragment) {
        super(1);
        this.fragment = alertsFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(AlertsState alertsState) {
        AlertsState alertsState2 = alertsState;
        Intrinsics.checkNotNullParameter(alertsState2, "it");
        // getValue can create the view here if onCreateView has not run yet. The value is null
        // when the fragment had no context at that moment, and the state is then dropped.
        AlertsView value = this.fragment.alertsView$delegate.getValue();
        if (value != null) {
            // getContext is null once the fragment is detached, and that null is passed on as it
            // is.
            AlertsListViewState alertsListViewState = new AlertsListViewState(this.fragment.getContext(), alertsState2);
            value.bind(alertsListViewState);
        }
        return Unit.INSTANCE;
    }
}
