/*
 * Finds the first SubscriberState in a list of states whose id equals a fixed userId string and
 * hands it to a callback. onDelta keeps only the SubscriberState elements, in list order, then
 * scans them and stops at the first match. Later matches are ignored, and no match means no call.
 */
package app.feed.delta;

import e.a.a.b.e.store.State;
import subscription.Subscriber;
import app.feed.state.SubscriberState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class UserIdStringDeltaFinder implements Subscriber {

  /**
   * Fixed at construction, unlike the supplier in UserIdDeltaFinder; Intrinsics.areEqual makes the
   * check null-safe, so a null userId matches a state whose id is null.
   */
  public final String userId;
  public final Function1<SubscriberState, Unit> onResult;

  @Override
  public void onDelta(List<? extends State> delta) {
    Iterable states = delta;
    Collection matches = new ArrayList();
    for (Object element : states) {
      if (element instanceof SubscriberState) {
        matches.add(element);
      }
    }
    // Passes the first state whose id equals userId to onResult
    Iterable subscriberStates = (List) matches;
    Object obj;
    Iterator iterator = subscriberStates.iterator();
    do {
      if (!iterator.hasNext()) {
        obj = null;
        break;
      } else {
        Object candidate = iterator.next();
        SubscriberState it = (SubscriberState) candidate;
        if (Intrinsics.areEqual(it.id, userId)) {
          obj = candidate;
          break;
        }
      }
    } while (true);
    SubscriberState subscriberState = (SubscriberState) obj;
    if (subscriberState != null) {
      onResult.invoke(subscriberState);
    }
  }

  public UserIdStringDeltaFinder(String userId, Function1<? super SubscriberState, Unit> onResult) {
    this.userId = userId;
    this.onResult = (Function1<SubscriberState, Unit>) onResult;
  }
}
