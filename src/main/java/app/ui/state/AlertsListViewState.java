/*
 * Builds the display model for an alerts list from an AlertsState, all in the constructor. A
 * non-null error switches to the placeholder and empties the alert rows. Loading with no filtered
 * alerts and no error yields ten skeleton rows. Otherwise each filtered Alert becomes an
 * ItemViewState built with the same Context. Equality and hashing use only the context and the
 * state, because every other field is derived from them.
 */
package app.ui.state;

import android.content.Context;
import android.view.View;

import app.feed.state.AlertsState;
import app.model.Alert;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import common.util.ApiUtils;

import java.util.ArrayList;
import java.util.List;

public final class AlertsListViewState {
    public final Context context;
    public final AlertsState state;
    public boolean showPlaceholder;
    public int placeholderVisibility;
    public final boolean showSkeleton;
    public final List<Integer> skeletonItems;
    public final List<ItemViewState> alerts;

    public AlertsListViewState(Context context2, AlertsState alertsState) {
        Intrinsics.checkNotNullParameter(alertsState, "state");
        this.context = context2;
        this.state = alertsState;
        // Any non-null error selects the placeholder; the error object itself is not kept in this
        // class.
        this.showPlaceholder = this.state.error != null;
        this.placeholderVisibility = this.showPlaceholder ? View.VISIBLE : View.GONE;
        List<Integer> skeleton;
        this.showSkeleton = this.state.isLoading;
        // Skeletons need all three conditions. For example, loading with three filtered alerts
        // gives an empty skeleton list and three rows, and loading with an error gives neither
        // skeletons nor rows.
        if (this.showSkeleton && this.state.filteredAlerts.isEmpty() && !this.showPlaceholder) {
            skeleton = new ArrayList<>(10);
            for (int i = 0; i < 10; i++) {
                skeleton.add(Integer.valueOf(0));
            }
        } else {
            skeleton = CollectionsKt.emptyList();
        }
        this.skeletonItems = skeleton;
        List<ItemViewState> arrayList;
        // Under an error the rows are dropped even when filtered alerts exist, so the placeholder
        // and the rows never show together.
        if (!this.showPlaceholder) {
            Iterable<Alert> filteredAlerts = this.state.filteredAlerts;
            arrayList = new ArrayList<>(ApiUtils.collectionSizeOrDefault(filteredAlerts, 10));
            for (Alert it : filteredAlerts) {
                arrayList.add(new ItemViewState(this.context, it));
            }
        } else {
            arrayList = CollectionsKt.emptyList();
        }
        this.alerts = arrayList;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof AlertsListViewState) {
                AlertsListViewState alertsListViewState = (AlertsListViewState) other;
                if (Intrinsics.areEqual(this.context, alertsListViewState.context) && Intrinsics.areEqual(this.state, alertsListViewState.state)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        Context context = this.context;
        int hashCode = (context != null ? context.hashCode() : 0) * 31;
        AlertsState alertsState = this.state;
        return hashCode + (alertsState != null ? alertsState.hashCode() : 0);
    }

    public String toString() {
        return "AlertsListViewState(context=" + this.context + ", state=" + this.state + ")";
    }
}
