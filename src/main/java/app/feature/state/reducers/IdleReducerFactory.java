/*
 * Returns the shared ItemStatusReducer.instance for any MainState; a non-MainState throws
 * ClassCastException, and null fails the check.
 */
package app.feature.state.reducers;

import e.a.a.b.e.store.ReducerProvider;
import e.a.a.b.e.store.State;
import app.feed.state.MainState;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class IdleReducerFactory implements ReducerProvider {
    @Override
    public Function2 createReducer(State state) {
        Intrinsics.checkNotNullParameter((MainState) state, "context");
        return ItemStatusReducer.instance;
    }
}
