package middleware;

import e.a.a.b.e.store.State;

/**
 * Stores [Middleware].
 */
public interface MiddlewareRegistry<S extends State>
{
    /**
     * Unregisters [middleware].
     */
    boolean remove(Middleware<S> middleware);

    /**
     * Registers [middleware].
     */
    boolean add(Middleware<S> middleware);
}
