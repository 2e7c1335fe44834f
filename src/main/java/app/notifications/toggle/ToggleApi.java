/*
 * Contract for a notifications control: enable, disable and toggle actions, a tick hook, an
 * isEnabled check, five callback setters, a state listener and stop.
 */
package app.notifications.toggle;

import app.feed.state.NotificationsState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public interface ToggleApi {
    void enable();

    void setOnEnabled(@NotNull Function0<Unit> callback);

    void disable();

    void setOnCompleted(@NotNull Function0<Unit> callback);

    void setOnDisabled(@NotNull Function0<Unit> callback);

    void setOnDismissed(@NotNull Function0<Unit> callback);

    void tick();

    void setOnError(@NotNull Function0<Unit> callback);

    boolean isEnabled();

    void setListener(@NotNull Function1<? super NotificationsState, Unit> callback);

    void toggle();

    void stop();
}
