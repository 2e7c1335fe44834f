/*
 * Ignores the given state and returns the shared DraftReducer.INSTANCE, so every caller receives
 * the same reducer object.
 */
package app.feature.state.reducers;

import e.a.a.b.e.store.ReducerProvider;
import e.a.a.b.e.store.State;
import kotlin.jvm.functions.Function2;

public final class DraftReducerFactory implements ReducerProvider {
    @Override
    public Function2 createReducer(State state) {
        return DraftReducer.INSTANCE;
    }
}
