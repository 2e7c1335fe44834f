package app.feature.state.reducers;

import e.a.a.b.e.store.ReducerProvider;
import e.a.a.b.e.store.State;
import kotlin.jvm.functions.Function2;
import org.jetbrains.annotations.NotNull;

/**
 * The PatchReducerFactory is an implementation of [ReducerProvider]<br>
 *
 * It will generate delegate functions that reduce [Action] object against
 * a [State] object depending on the specificity of such objects.
 *
 * It is focused on providing an handling for a PlacementIdState object modified through video pre-roll actions.
 */
public final class PatchReducerFactory implements ReducerProvider {
  /**
   * The state context is ignored; every call returns a new reducer bound to this factory.
   */
  @NotNull
  @Override public Function2 createReducer(@NotNull State context) {
    return new PatchReducer(this);
  }
}
