package app.comments;

import app.model.Media;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

/**
 * Files reports by ID or by media. The done callback fires when reporting finishes.
 */
public interface Reporter {
    void setOnDone(@NotNull Function0<Unit> callback);

    void report(@NotNull String id, @NotNull String reason, @NotNull String details);

    void reportWithSource(@NotNull Media media, @NotNull String reason, @NotNull String details);

    void stop();
}
