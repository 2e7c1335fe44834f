/*
 * Contract for requesting a Comment by id through a callback, and for logging named events in
 * several shapes: plain events, toggles with a boolean, errors, views with an optional label and
 * value, and actions and submits with an extra field. stop ends it.
 */
package app.quadara.upcomingfeed;

import app.model.Comment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface EventSink {
    void requestEvent(@NotNull String id, @NotNull Function1<? super Comment, Unit> callback);

    void logEvent(@NotNull String name, @NotNull String category, @NotNull String label);

    void logToggle(@NotNull String name, boolean enabled, @NotNull String category, @NotNull String label, @NotNull String value);

    void logError(@NotNull String name, @NotNull String category, @NotNull String label);

    void logView(@NotNull String name, @NotNull String category, @Nullable String label, @Nullable String value);

    void logAction(@NotNull String name, @NotNull String category, @NotNull String label, @NotNull String value, @NotNull String extra);

    void logSubmit(@NotNull String name, @NotNull String category, @NotNull String label, @NotNull String value, @NotNull String extra);

    void stop();
}
