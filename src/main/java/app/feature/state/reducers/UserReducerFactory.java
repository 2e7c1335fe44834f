/*
 * Each createReducer call returns a new UserReducer bound to this factory; the state argument is
 * never read.
 */
package app.feature.state.reducers;

import e.a.a.b.e.store.ReducerProvider;
import e.a.a.b.e.store.State;
import kotlin.jvm.functions.Function2;

public final class UserReducerFactory implements ReducerProvider {
    @Override
    public Function2 createReducer(State state) {
        return new UserReducer(this);
    }
}
