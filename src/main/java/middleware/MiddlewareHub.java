package middleware;

import e.a.a.b.e.store.State;

/**
 * Combines [MiddlewareRegistry] and a single [Middleware].
 */
public interface MiddlewareHub<S extends State> extends Middleware<S>, MiddlewareRegistry<S>
{

}
