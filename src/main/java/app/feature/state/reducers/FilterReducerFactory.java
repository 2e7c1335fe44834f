/*
 * Hands the store the shared FilterReducer singleton on each request, after casting the context to
 * MainState and rejecting null.
 */
package app.feature.state.reducers;

import e.a.a.b.e.store.ReducerProvider;
import e.a.a.b.e.store.State;
import app.feed.state.MainState;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class FilterReducerFactory implements ReducerProvider {
  @Override
  public Function2 createReducer(State context) {
    Intrinsics.checkNotNullParameter((MainState)context, "context");
    return FilterReducer.instance;
  }
}
