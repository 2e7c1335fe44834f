package app.comments;

import app.model.Media;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

/**
 * Posts a comment as text (report) or as a sticker (reportWithSource) on a feed item; the done
 * callback fires once a text comment is added to the store.
 */
public interface Reporter {
    void setOnDone(@NotNull Function0<Unit> callback);

    void report(@NotNull String id, @NotNull String reason, @NotNull String details);

    void reportWithSource(@NotNull Media media, @NotNull String reason, @NotNull String details);

    void stop();
}
