/*
 * Implements the middleware contract with an empty dispatch, so every action passes through
 * without sending an event or touching the state.
 */
package app.feed.middleware;

import app.analytics.events.FunnelEventTracker;
import e.a.a.b.e.store.Action;
import app.feed.state.MainState;
import middleware.Middleware;

/**
 * Middleware that sends no analytics events.
 */
public final class NoOpMiddleware implements Middleware<MainState> {
    public final FunnelEventTracker dispatcher;

    public NoOpMiddleware(FunnelEventTracker dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public void dispatch(MainState state, Action action) {
    }
}
