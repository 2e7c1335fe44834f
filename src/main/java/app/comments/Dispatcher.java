package app.comments;

import app.feed.state.CarouselElement;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

/**
 * Sends items by ID and tracks delivery per ID and key. Replies arrive as carousel elements.
 */
public interface Dispatcher {
    void send(@NotNull String id);

    void sendWithReply(@NotNull String id, @NotNull Function1<? super CarouselElement, Unit> callback);

    boolean isDelivered(@NotNull String id, @NotNull String key);

    void scheduleDelivery(@NotNull String id, @NotNull String key, @NotNull String value, boolean enabled);

    void cancel(@NotNull String id);

    void update(@NotNull String id, @NotNull String value);

    void stop();
}
