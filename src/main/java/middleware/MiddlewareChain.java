/*
 * Keeps an ordered set of middleware and forwards every dispatched state and action to each of
 * them in registration order.
 */
package middleware;

import java.util.LinkedHashSet;
import java.util.Set;

import e.a.a.b.e.store.Action;
import e.a.a.b.e.store.State;
import kotlin.jvm.internal.Intrinsics;

/**
 * Runs [Middleware] in order during each dispatch.
 */
public final class MiddlewareChain<S extends  State> implements MiddlewareHub<S>
{
    /**
     * LinkedHashSet keeps insertion order and ignores duplicates, so add returns false for a
     * middleware already present and it still runs once per dispatch.
     */
    public final Set<Middleware<S>> middlewares = new LinkedHashSet<>();

    public MiddlewareChain()
    {
    }

    @Override public boolean remove(Middleware<S> middleware)
    {
        Intrinsics.checkNotNullParameter(middleware, "middleware");
        return middlewares.remove(middleware);
    }

    @Override
    public void dispatch(S state, Action action)
    {
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(action, "action");

        // Middleware run one after another on the same state and action; an exception thrown by
        // one stops the ones after it.
        for (Middleware<S> mware : this.middlewares)
        {
            mware.dispatch(state, action);
        }
    }

    @Override public boolean add(Middleware<S> middleware)
    {
        Intrinsics.checkNotNullParameter(middleware, "middleware");
        return middlewares.add(middleware);
    }
}
