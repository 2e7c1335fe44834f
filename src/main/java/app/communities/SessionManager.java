/*
 * Contract for a community-joining session: begin and start entry points, tokens and per-id flags
 * as input, a Result status callback, a JoinCommunitiesState callback, then reset and stop.
 */
package app.communities;

import app.feed.state.JoinCommunitiesState;

import java.util.List;

import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public interface SessionManager {
    void begin();

    void setStatusCallback(@NotNull Function1<? super Result<Unit>, Unit> callback);

    void setSessionFlag(@NotNull String id, boolean enabled);

    void reset();

    void setSessionCallback(@NotNull Function1<? super JoinCommunitiesState, Unit> callback);

    void setTokens(@NotNull List<String> tokens);

    void start();

    void stop();
}
