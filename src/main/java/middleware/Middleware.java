package middleware;

import e.a.a.b.e.store.Action;
import e.a.a.b.e.store.State;

/**
 * Receives dispatched actions.
 */
public interface Middleware<S extends State>
{
    /**
     * Handles [action] dispatched with [state].
     */
    void dispatch(S state, Action action);
}
