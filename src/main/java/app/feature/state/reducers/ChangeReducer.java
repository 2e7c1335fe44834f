/*
 * Reduces the alerts state for each dispatched action. A refresh yields a newly built state. A
 * loading result passes true for a boolean that the other result branches pass as false. A success
 * merges the new page into the lists already held, deduplicates and sorts them, and sets the
 * paging cursor. Failure, count and last-read actions each write one value. The branches are
 * tested in order with instanceof, and any other action returns the old state object unchanged.
 * Every branch except the refresh reads the helper field first and throws before touching the
 * state when it is null.
 */
package app.feature.state.reducers;

import app.feed.action.AlertAction;
import app.feed.state.AlertsState;
import app.model.Alert;
import e.a.a.b.e.store.Action;
import unnamed.ScoreComparison;
import common.util.ApiUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * The state reducer responsible for changing the alerts state based on various actions.
 */
public final class ChangeReducer extends Lambda<AlertsState> implements Function2<AlertsState, Action, AlertsState> {

    /**
     * super(2) records the arity of this two-argument function; the helper is stored without a
     * null check.
     */
    public ChangeReducer(ContentReducerFactory helper) {
        super(2);
        this.helper = helper;
    }

    /**
     * Helper that must be set; every update except a refresh throws when it is null.
     */
    public final ContentReducerFactory helper;

    @Override
    public AlertsState invoke(AlertsState old, Action action) {
        Intrinsics.checkNotNullParameter(old, "old");
        Intrinsics.checkNotNullParameter(action, "action");

        AlertsState alertsState = old;
        Action action2 = action;
        if (action2 instanceof AlertAction.Refresh) {

            // Builds a new object without reading the old state or the helper, so a refresh still
            // works when helper is null; none of the old state's values are passed in.
            alertsState = new AlertsState(null, null, null, null, false, null, null, false, 255);
        } else if (action2 instanceof AlertAction.Result.Loading) {

            if (helper == null) {

                throw null;
            } else {

                // Passes true for the boolean that the Success, Failure and update branches pass
                // as false.
                alertsState = AlertsState.copy(alertsState, null, null, null, null, true, null, null, false, 231);
            }
        } else if (action2 instanceof AlertAction.Result.Success) {

            ContentReducerFactory helper3 = helper;
            AlertAction.Result.Success success = (AlertAction.Result.Success) action2;
            if (helper3 == null) {

                throw null;
            }

            // Appends the new page after the lists already held, so held alerts come first and win
            // the id check below; e.g. held [a, b] and page [b, c] give [a, b, b, c], then [a, b,
            // c] with the held b kept.
            List<Alert> mergedFiltered = CollectionsKt.plus(alertsState.filteredAlerts, success.filteredAlerts);
            List<Alert> mergedUnfiltered = CollectionsKt.plus(alertsState.unfilteredAlerts, success.unfilteredAlerts);

            // Drop alerts whose id was already seen, keeping the first occurrence.
            HashSet<String> seenIds = new HashSet<>();
            ArrayList<Alert> distinctFiltered = new ArrayList<>();
            for (Alert alert : mergedFiltered) {
                if (seenIds.add(alert.getId())) {
                    distinctFiltered.add(alert);
                }
            }
            List<Alert> filteredAlerts = CollectionsKt.toMutableList(distinctFiltered);

            // The unfiltered list is deduplicated by the same rule with its own set, so one id may
            // appear in both lists.
            HashSet<String> seenUnfilteredIds = new HashSet<>();
            ArrayList<Alert> distinctUnfiltered = new ArrayList<>();
            for (Alert alert : mergedUnfiltered) {
                if (seenUnfilteredIds.add(alert.getId())) {
                    distinctUnfiltered.add(alert);
                }
            }
            List<Alert> unfilteredAlerts = CollectionsKt.toMutableList(distinctUnfiltered);

            // The alert is captured from the deduplicated list before sorting, so at most one
            // alert matches and the loop stops there; when the id is absent it stays null and the
            // move below is skipped.
            Alert pinned = null;
            for (Alert alert : filteredAlerts) {
                if (Intrinsics.areEqual(alert.getId(), "81d99b11-ef77-11ea-bffe-2b3cbf75687e")) {
                    pinned = alert;
                    break;
                }
            }

            // Lists of zero or one element are left unsorted; the two lists are sorted with
            // ScoreComparison built from 0 and 1 respectively.
            if (filteredAlerts.size() > 1) {

                ApiUtils.sortWith(filteredAlerts, new ScoreComparison<>(0));
            }

            if (unfilteredAlerts.size() > 1) {
                ApiUtils.sortWith(unfilteredAlerts, new ScoreComparison<>(1));
            }

            // The alert with this id is moved to the end of the filtered list.
            if (pinned != null) {

                ApiUtils.removeAll(filteredAlerts, new IndexComparison(filteredAlerts, "81d99b11-ef77-11ea-bffe-2b3cbf75687e", pinned));
                filteredAlerts.add(pinned);
            }

            // The oldest unfiltered alert held (the last after sorting) becomes the paging cursor
            // that load-more sends as lastId; it is null when the list is empty.
            Alert firstUnfiltered = (Alert) CollectionsKt.lastOrNull(unfilteredAlerts);

            // The flag passed last is true when the incoming page held fewer than 10 unfiltered
            // alerts, counted before merging and deduplication; e.g. a page of 7 gives true and
            // one of 10 gives false. The merged and sorted lists are passed in place of the held
            // ones.
            alertsState = AlertsState.copy(alertsState, firstUnfiltered != null ? firstUnfiltered.getId() : null, filteredAlerts, unfilteredAlerts, null, false, null, null, success.unfilteredAlerts.size() < 10, 96);
        } else if (action2 instanceof AlertAction.Result.Failure) {

            ContentReducerFactory helper6 = helper;
            AlertAction.Result.Failure failure = (AlertAction.Result.Failure) action2;
            if (helper6 == null) {

                throw null;
            }

            // Passes the action's error, and false for the boolean that Loading sets to true.
            alertsState = AlertsState.copy(alertsState, null, null, null, failure.error, false, null, null, false, 231);

        } else if (action2 instanceof AlertAction.AlertCountUpdated) {

            ContentReducerFactory helper7 = helper;
            AlertAction.AlertCountUpdated updated = (AlertAction.AlertCountUpdated) action2;
            if (helper7 == null) {

                throw null;
            }

            // Passes the new alert count, and false for the boolean that Loading sets to true.
            alertsState = AlertsState.copy(alertsState, null, null, null, null, false,
                    updated.alertCount, null, false, 223);

        } else if (action2 instanceof AlertAction.LastReadAlertIdUpdated) {


            ContentReducerFactory helper8 = helper;
            AlertAction.LastReadAlertIdUpdated updated2 = (AlertAction.LastReadAlertIdUpdated) action2;
            if (helper8 == null) {

                throw null;
            }
            // Passes the action's last-read id, and again false for the boolean that Loading sets
            // to true.
            alertsState = AlertsState.copy(alertsState, null, null, null, null, false, null, updated2.lastReadAlertId, false, 191);
        }
        return alertsState;

    }

}
