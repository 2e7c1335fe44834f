/*
 * Picks the first UsernameState in a list of states whose type equals a fixed UsernameType and
 * passes it to a callback. onDelta filters the list down to UsernameState elements, keeping their
 * order, then scans for the first match and stops there. Later matches are ignored, and when
 * nothing matches the callback is not called.
 */
package app.feed.delta;

import e.a.a.b.e.store.State;
import subscription.Subscriber;
import app.feed.state.UsernameState;
import app.feed.state.UsernameType;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class TypeDeltaFinder implements Subscriber {

  public final UsernameType type;
  public final Function1<UsernameState, Unit> onResult;

  @Override
  public void onDelta(List<? extends State> delta) {
    Iterable states = delta;
    Collection matches = new ArrayList();
    for (Object element : states) {
      if (element instanceof UsernameState) {
        matches.add(element);
      }
    }
    // Passes the first state of the given type to onResult
    Iterable usernameStates = (List) matches;
    Object obj;
    Iterator iterator = usernameStates.iterator();
    do {
      if (!iterator.hasNext()) {
        obj = null;
        break;
      } else {
        Object candidate = iterator.next();
        UsernameState it = (UsernameState) candidate;
        // Compares references with == rather than equals, so only the same UsernameType instance
        // matches.
        if ((it.type == type)) {
          obj = candidate;
          break;
        }
      }
    } while (true);
    UsernameState usernameState = (UsernameState) obj;
    if (usernameState != null) {
      onResult.invoke(usernameState);
    }
  }

  public TypeDeltaFinder(UsernameType type, Function1<? super UsernameState, Unit> onResult) {
    this.type = type;
    this.onResult = (Function1<UsernameState, Unit>) onResult;
  }
}
