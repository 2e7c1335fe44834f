/*
 * Watches a list of states for the FeedsState whose id equals a fixed FeedsStateId and hands that
 * one state to a callback. onDelta first keeps only the FeedsState elements, in list order, then
 * scans them and stops at the first match. Later matches are ignored, and if the list holds no
 * matching FeedsState the callback is not called.
 */
package app.feed.delta;

import e.a.a.b.e.store.State;
import subscription.Subscriber;
import app.feed.state.FeedsState;
import app.feed.state.FeedsStateId;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class FeedIdDeltaFinder implements Subscriber {

  public final FeedsStateId feedId;
  public final Function1<FeedsState, Unit> onResult;

  @Override
  public void onDelta(List<? extends State> delta) {
    Iterable states = delta;
    Collection matches = new ArrayList();
    for (Object element : states) {
      if (element instanceof FeedsState) {
        matches.add(element);
      }
    }
    // Passes the first state whose id equals feedId to onResult
    Iterable feedsStates = (List) matches;
    Object obj;
    Iterator iterator = feedsStates.iterator();
    do {
      if (!iterator.hasNext()) {
        obj = null;
        break;
      } else {
        Object candidate = iterator.next();
        FeedsState it = (FeedsState) candidate;
        // Intrinsics.areEqual compares with null checks, so a null feedId matches a state whose id
        // is also null.
        if (Intrinsics.areEqual(it.id, feedId)) {
          obj = candidate;
          break;
        }
      }
    } while (true);
    FeedsState feedsState = (FeedsState) obj;
    if (feedsState != null) {
      onResult.invoke(feedsState);
    }
  }

  public FeedIdDeltaFinder(FeedsStateId feedId, Function1<? super FeedsState, Unit> onResult) {
    this.feedId = feedId;
    this.onResult = (Function1<FeedsState, Unit>) onResult;
  }
}
