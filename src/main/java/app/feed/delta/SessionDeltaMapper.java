/*
 * Passes every SessionState in a list of states to a callback, one call each and in list order,
 * skipping states of any other type, so a list with none causes no call.
 */
package app.feed.delta;

import e.a.a.b.e.store.State;
import subscription.Subscriber;
import app.feed.state.SessionState;
import common.util.ApiUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class SessionDeltaMapper implements Subscriber {

  public final Function1<SessionState, Unit> onResult;

  public SessionDeltaMapper(Function1<? super SessionState, Unit> onResult) {
    this.onResult = (Function1<SessionState, Unit>) onResult;
  }

  @Override
  public void onDelta(List<? extends State> delta) {
    Iterable states = delta;
    Collection matches = new ArrayList();
    // Duplicates are not merged: a SessionState listed twice reaches onResult twice.
    for (Object element : states) {
      if (element instanceof SessionState) {
        matches.add(element);
      }
    }
    // onResult is called for every session state; the collected results are not used
    Function1<? super SessionState, ? extends Unit> transform = onResult;
    Iterable<SessionState> sessionStates = (List) matches;
    // The size passed here only sets the list's initial capacity and does not change which states
    // are forwarded.
    Collection<Unit> results = new ArrayList(ApiUtils.collectionSizeOrDefault(sessionStates, 10));
    for (SessionState sessionState : sessionStates) {
      results.add(transform.invoke(sessionState));
    }
  }
}
