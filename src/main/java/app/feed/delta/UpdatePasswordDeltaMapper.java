/*
 * Forwards each UpdatePasswordState contained in a list of states to a callback, calling it once
 * per such state in the order they occur and skipping every other State type, so a list with none
 * triggers nothing.
 */
package app.feed.delta;

import e.a.a.b.e.store.State;
import subscription.Subscriber;
import app.feed.state.UpdatePasswordState;
import common.util.ApiUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class UpdatePasswordDeltaMapper implements Subscriber {

  public final Function1<UpdatePasswordState, Unit> onResult;

  public UpdatePasswordDeltaMapper(Function1<? super UpdatePasswordState, Unit> onResult) {
    // A function accepting any supertype of UpdatePasswordState also accepts UpdatePasswordState,
    // so the cast only narrows the wildcard for the field.
    this.onResult = (Function1<UpdatePasswordState, Unit>) onResult;
  }

  @Override
  public void onDelta(List<? extends State> delta) {
    Iterable states = delta;
    Collection matches = new ArrayList();
    // Duplicates are not merged: the same state listed twice is passed twice.
    for (Object element : states) {
      if (element instanceof UpdatePasswordState) {
        matches.add(element);
      }
    }
    // onResult is called for every update-password state; the collected results are not used
    Function1<? super UpdatePasswordState, ? extends Unit> transform = onResult;
    Iterable<UpdatePasswordState> updatePasswordStates = (List) matches;
    Collection<Unit> results = new ArrayList(ApiUtils.collectionSizeOrDefault(updatePasswordStates, 10));
    for (UpdatePasswordState updatePasswordState : updatePasswordStates) {
      results.add(transform.invoke(updatePasswordState));
    }
  }
}
