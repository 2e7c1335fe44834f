package e.a.a.b.e.store;

import kotlin.jvm.functions.Function2;

/*
 * Provides the reducer function for a state.
 * The reducer takes the current state and an action object describing "what happened" and returns a new state.
 */
public interface ReducerProvider<C extends State, S> {
  /**
   * Receives the current state, so the reducer can depend on it.
   */
  Function2<S, Action, S> createReducer(C closedState);
}
