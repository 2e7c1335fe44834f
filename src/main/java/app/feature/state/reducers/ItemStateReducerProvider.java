/*
 * Returns the shared ItemStateReducer.INSTANCE after checking that the context is a non-null
 * MainState, so every call yields the same reducer.
 */
package app.feature.state.reducers;

import app.feed.state.MainState;
import e.a.a.b.e.store.ReducerProvider;
import e.a.a.b.e.store.State;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ItemStateReducerProvider implements ReducerProvider {

  @Override
  public Function2 createReducer(State state) {
    Intrinsics.checkNotNullParameter((MainState) state, "context");
    return ItemStateReducer.INSTANCE;
  }
}
