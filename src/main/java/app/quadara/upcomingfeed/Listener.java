/*
 * Contract for refreshing feeds and receiving the resulting FeedsState through a callback, plus
 * stop.
 */
package app.quadara.upcomingfeed;

import app.feed.state.FeedsState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public interface Listener {
    void refresh();

    void setFetchCallback(@NotNull Function1<? super FeedsState, Unit> callback);

    void stop();
}
