package app.alerts.viewmodel;

import app.feed.state.AlertsState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Alerts view model as the alerts screen calls it: lifecycle, paging, refresh, item taps and
 * state updates.
 */
public interface ContentView {
    void refreshContent();

    void showDetails(String alertId, String timeStamp, String commentId, String activityId);

    void showError();

    void showEmpty();

    void hideLoading();

    void showItem(String userId, String alertId, String messageTitle);

    void setOnItemClick(Function1<? super AlertsState, Unit> listener);

    void start();

    void stop();
}
