/*
 * Hands each StickersState found in a list of states to a callback, one call apiece in the order
 * they appear; states of other types are skipped, and a list with no StickersState produces no
 * call.
 */
package app.feed.delta;

import e.a.a.b.e.store.State;
import subscription.Subscriber;
import app.feed.state.StickersState;
import common.util.ApiUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class StickersDeltaMapper implements Subscriber {

  public final Function1<StickersState, Unit> onResult;

  public StickersDeltaMapper(Function1<? super StickersState, Unit> onResult) {
    this.onResult = (Function1<StickersState, Unit>) onResult;
  }

  @Override
  public void onDelta(List<? extends State> delta) {
    Iterable states = delta;
    Collection matches = new ArrayList();
    for (Object element : states) {
      // Filtering by instanceof keeps subclasses of StickersState as well, and drops null elements
      // because instanceof is false for null.
      if (element instanceof StickersState) {
        matches.add(element);
      }
    }
    // onResult is called for every stickers state; the collected results are not used
    Function1<? super StickersState, ? extends Unit> transform = onResult;
    Iterable<StickersState> stickersStates = (List) matches;
    // Only the initial capacity depends on this size; the states forwarded stay the same.
    Collection<Unit> results = new ArrayList(ApiUtils.collectionSizeOrDefault(stickersStates, 10));
    for (StickersState stickersState : stickersStates) {
      results.add(transform.invoke(stickersState));
    }
  }
}
