package app.alerts.viewmodel;

import app.feed.state.AlertsState;

import w.s;
import w.z.b.l;

/**
 * Alerts view: visibility, messages with optional link, state updates, lifecycle.
 */
public interface ContentView {
    void show();

    void hide();

    void reload();

    void showMessage(String title, String message, String action);

    void showDetailedMessage(String title, String message, String action, String link);

    void setStateListener(l<? super AlertsState, s> listener);

    void reset();

    void start();

    void stop();
}
