package app.feature.state.reducers;

import app.feed.state.MainState;
import e.a.a.b.e.store.ReducerProvider;
import e.a.a.b.e.store.State;

import w.z.b.Function2;
import w.z.c.Intrinsics;

public final class EmptyReducerFactory implements ReducerProvider {
    public EmptyReducerFactory() {
    }

    @Override
    public Function2 createReducer(State context) {
        // The cast throws if the store state is not a MainState, even though the context is
        // otherwise unused.
        Intrinsics.e((MainState) context, "context");
        return QuavoLinReducer.INSTANCE;
    }
}
