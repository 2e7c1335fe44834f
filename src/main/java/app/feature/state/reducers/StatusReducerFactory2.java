package app.feature.state.reducers;

import e.a.a.b.e.store.ReducerProvider;
import e.a.a.b.e.store.State;
import kotlin.jvm.functions.Function2;
import org.jetbrains.annotations.NotNull;

/**
 * The StatusReducerFactory2 is an implementation of [ReducerProvider]<br>
 *
 * It will generate delegate functions that reduce [Action] object against
 * a [State] object depending on the specificity of such objects.
 *
 * It is focused on providing an handling for a [DiscoveryFeedState] object modified through process phase actions.
 */
public final class StatusReducerFactory2 implements ReducerProvider {

  /**
   * The context is ignored; a new StatusReducer2 is built per call.
   */
  @NotNull
  @Override public Function2 createReducer(@NotNull State context) {
    return new StatusReducer2(this);
  }
}
