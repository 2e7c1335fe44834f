package app.feed.middleware;

import app.analytics.events.FunnelEventTracker;
import e.a.a.b.e.store.Action;
import e.a.a.b.e.store.State;
import middleware.Middleware;

/**
 * Middleware that sends no analytics events.
 */
public final class NoOpMiddleware implements Middleware {
    /**
     * Kept only to match the constructors of the other tracking middlewares; dispatch never reads
     * it.
     */
    public final FunnelEventTracker dispatcher;

    public NoOpMiddleware(FunnelEventTracker dispatcher) {
        this.dispatcher = dispatcher;
    }

    /**
     * Drops every action on purpose, so it can stand in where no analytics should be sent.
     */
    @Override
    public void dispatch(State state, Action action) {
    }
}
