/*
 * Passes every SignInState in a list of states to a callback, one call per state in list order,
 * skipping all other State types, so a list without any SignInState causes no call.
 */
package app.feed.delta;

import e.a.a.b.e.store.State;
import subscription.Subscriber;
import app.feed.state.SignInState;
import common.util.ApiUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class SignInDeltaMapper implements Subscriber {

  public final Function1<SignInState, Unit> onResult;

  public SignInDeltaMapper(Function1<? super SignInState, Unit> onResult) {
    // A function that accepts any supertype of SignInState also accepts SignInState, so this cast
    // only drops the wildcard on the stored field.
    this.onResult = (Function1<SignInState, Unit>) onResult;
  }

  @Override
  public void onDelta(List<? extends State> delta) {
    Iterable states = delta;
    Collection matches = new ArrayList();
    // Order is kept and duplicates are not merged, so the same state listed twice is delivered
    // twice.
    for (Object element : states) {
      if (element instanceof SignInState) {
        matches.add(element);
      }
    }
    // onResult is called for every sign-in state; the collected results are not used
    Function1<? super SignInState, ? extends Unit> transform = onResult;
    Iterable<SignInState> signInStates = (List) matches;
    Collection<Unit> results = new ArrayList(ApiUtils.collectionSizeOrDefault(signInStates, 10));
    for (SignInState signInState : signInStates) {
      results.add(transform.invoke(signInState));
    }
  }
}
