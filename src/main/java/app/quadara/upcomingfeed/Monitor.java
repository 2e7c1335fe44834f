/*
 * Contract with open and close actions, a callback that receives QuadaRaState, and stop.
 */
package app.quadara.upcomingfeed;

import app.feed.state.QuadaRaState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public interface Monitor {
    void open();

    void close();

    void setMonitorCallback(@NotNull Function1<? super QuadaRaState, Unit> callback);

    void stop();
}
