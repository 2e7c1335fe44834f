/*
 * Holds a MainState store and nests a middleware that runs a callback whenever a dispatched action
 * satisfies a predicate. ConditionalSubscriber tests each action it sees with its comparison
 * function, such as one of the matchers in this package. It invokes the handler only when that
 * test returns true.
 */
package e.a.a.b.a.g.filters;

import app.feed.state.MainState;
import e.a.a.b.e.store.Action;
import e.a.a.b.e.store.State;
import e.a.a.b.e.store.StoreApi;
import middleware.Middleware;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * A watcher that is used to detect when a given action is fired.
 */
public final class ActionWatcher {

    public ActionWatcher(StoreApi<MainState> store) {
        Intrinsics.checkNotNullParameter(store, "store");
        this.store = store;
    }

    public final StoreApi<MainState> store;

    /**
     * Keeps no record of earlier matches, so the handler runs again on every matching dispatch.
     */
    public static final class ConditionalSubscriber implements Middleware {

        public final Function1<Action, Boolean> comparison;
        public final Function0<Unit> handler;

        @Override
        public void dispatch(State state, Action action) {
            // The state is cast to MainState and checked but not otherwise used; a state of any
            // other type throws ClassCastException.
            Intrinsics.checkNotNullParameter((MainState) state, "state");
            Intrinsics.checkNotNullParameter(action, "action");

            if (comparison.invoke(action)) {
                handler.invoke();
            }
        }

        /**
         * Both functions must be non-null; they are stored as given and never replaced.
         */
        public ConditionalSubscriber(Function1<? super Action, Boolean> comparison, Function0<Unit> handler) {
            Intrinsics.checkNotNullParameter(comparison, "comparison");
            Intrinsics.checkNotNullParameter(handler, "handler");

            this.comparison = (Function1<Action, Boolean>) comparison;
            this.handler = handler;
        }
    }
}
