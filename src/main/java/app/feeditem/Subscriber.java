/*
 * Contract for registering a feed item by id, subscribing a FeedItemState callback to it, setting
 * its subscribed flag, and stopping.
 */
package app.feeditem;

import app.feed.state.FeedItemState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public interface Subscriber {
    void register(@NotNull String id);

    void subscribe(@NotNull String id, @NotNull Function1<? super FeedItemState, Unit> callback);

    void setSubscribed(@NotNull String id, boolean subscribed);

    void stop();
}
