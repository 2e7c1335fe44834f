/*
 * Returns the shared ContextStateReducer for any context; the context is cast to MainState, and a
 * null one fails the not-null check.
 */
package app.feature.state.reducers;

import app.feed.state.MainState;
import e.a.a.b.e.store.ReducerProvider;
import e.a.a.b.e.store.State;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class DefaultReducerFactory implements ReducerProvider {
    @Override
    public Function2 createReducer(State state) {
        MainState mainState = (MainState) state;
        Intrinsics.checkNotNullParameter(mainState, "context");
        return ContextStateReducer.INSTANCE;
    }

}
