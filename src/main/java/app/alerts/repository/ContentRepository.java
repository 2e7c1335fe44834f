/*
 * Declares the alert data contract: suspend calls that return filtered alerts as a pair of lists,
 * an unread count, or a list with a default alert added when needed, plus a stored token and
 * timestamp that callers can read, set and clear.
 */
package app.alerts.repository;

import app.model.Alert;

import java.util.List;

import kotlin.Pair;
import kotlin.coroutines.Continuation;

public interface ContentRepository {
    Object addDefaultAlertIfNeeded(List<? extends Alert> alerts, List<? extends Alert> otherAlerts, Continuation<? super List<? extends Alert>> continuation);

    void clear();

    Object getFilteredAlerts(String userId, String token, Continuation<? super Pair<? extends List<? extends Alert>, ? extends List<? extends Alert>>> continuation);

    Object getUnreadAlertsCount(String userId, String token, Continuation<? super Integer> continuation);

    String getToken();

    Long getTimestamp();

    void setToken(String token);

    void setTimestamp(long timestamp);
}
