/*
 * Delivers every UserUpdateState found in a list of states to a callback, one call per state in
 * list order, while skipping all other State types, so a list without any produces no call.
 */
package app.feed.delta;

import e.a.a.b.e.store.State;
import subscription.Subscriber;
import app.feed.state.UserUpdateState;
import common.util.ApiUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class UserUpdateDeltaMapper implements Subscriber {

  public final Function1<UserUpdateState, Unit> onResult;

  public UserUpdateDeltaMapper(Function1<? super UserUpdateState, Unit> onResult) {
    this.onResult = (Function1<UserUpdateState, Unit>) onResult;
  }

  @Override
  public void onDelta(List<? extends State> delta) {
    Iterable states = delta;
    Collection matches = new ArrayList();
    for (Object element : states) {
      // instanceof is false for null, so null elements are dropped along with other types, and
      // subclasses of UserUpdateState pass.
      if (element instanceof UserUpdateState) {
        matches.add(element);
      }
    }
    // onResult is called for every user-update state; the collected results are not used
    Function1<? super UserUpdateState, ? extends Unit> transform = onResult;
    Iterable<UserUpdateState> userUpdateStates = (List) matches;
    // Only the initial capacity depends on this size, not which states are delivered.
    Collection<Unit> results = new ArrayList(ApiUtils.collectionSizeOrDefault(userUpdateStates, 10));
    for (UserUpdateState userUpdateState : userUpdateStates) {
      results.add(transform.invoke(userUpdateState));
    }
  }
}
