package app.alerts.viewmodel;

import app.feed.state.AlertsState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Alerts view: visibility, messages with optional link, state updates, lifecycle.
 */
public interface ContentView {
    void show();

    void hide();

    void reload();

    void showMessage(String title, String message, String action);

    void showDetailedMessage(String title, String message, String action, String link);

    void setStateListener(Function1<? super AlertsState, Unit> listener);

    void reset();

    void start();

    void stop();
}
