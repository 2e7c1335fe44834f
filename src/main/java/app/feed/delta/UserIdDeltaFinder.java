/*
 * Finds the first SquadsState in a list of states whose userId equals the id supplied by a
 * Function0, and passes it to a callback. onDelta filters the list to SquadsState elements in
 * order, then scans until the first match. With no match the callback is not called.
 */
package app.feed.delta;

import e.a.a.b.e.store.State;
import subscription.Subscriber;
import app.feed.state.SquadsState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class UserIdDeltaFinder implements Subscriber {

  /**
   * Held as a supplier rather than a String, so each onDelta reads the id current at that moment;
   * it is invoked once for every candidate compared, not once per delta.
   */
  public final Function0<String> userId;
  public final Function1<SquadsState, Unit> onResult;

  @Override
  public void onDelta(List<? extends State> delta) {
    Iterable states = delta;
    Collection matches = new ArrayList();
    for (Object element : states) {
      if (element instanceof SquadsState) {
        matches.add(element);
      }
    }
    // Passes the first state whose user id equals the current user id to onResult
    Iterable squadsStates = (List) matches;
    Object obj;
    Iterator iterator = squadsStates.iterator();
    do {
      if (!iterator.hasNext()) {
        obj = null;
        break;
      } else {
        Object candidate = iterator.next();
        SquadsState it = (SquadsState) candidate;
        // Intrinsics.areEqual compares with null checks, so a null supplied id matches a state
        // whose userId is null.
        if (Intrinsics.areEqual(it.userId, userId.invoke())) {
          obj = candidate;
          break;
        }
      }
    } while (true);
    SquadsState squadsState = (SquadsState) obj;
    if (squadsState != null) {
      onResult.invoke(squadsState);
    }
  }

  public UserIdDeltaFinder(Function0<String> userId, Function1<? super SquadsState, Unit> onResult) {
    this.userId = userId;
    this.onResult = (Function1<SquadsState, Unit>) onResult;
  }
}
