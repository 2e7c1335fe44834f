package e.a.a.b.e.store.diff;

import java.util.List;

import e.a.a.b.e.store.State;

/**
 * Computes changes between two states
 * @param <S> Type of states to diff
 */
public interface StateDiffer<S extends State> {
  /**
   * Returns the changed state parts between the old and new states, to be published to
   * subscribers.
   */
  List<State> diff(S state, S other);
}
