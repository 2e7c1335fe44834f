/*
 * Sends every UpdateBioState from a list of states to a callback, one call per state and in list
 * order; all other State types are skipped, so a list without any leads to no call.
 */
package app.feed.delta;

import e.a.a.b.e.store.State;
import subscription.Subscriber;
import app.feed.state.UpdateBioState;
import common.util.ApiUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class UpdateBioDeltaMapper implements Subscriber {

  public final Function1<UpdateBioState, Unit> onResult;

  public UpdateBioDeltaMapper(Function1<? super UpdateBioState, Unit> onResult) {
    this.onResult = (Function1<UpdateBioState, Unit>) onResult;
  }

  @Override
  public void onDelta(List<? extends State> delta) {
    Iterable states = delta;
    Collection matches = new ArrayList();
    // Duplicates are kept, so an UpdateBioState appearing twice causes two calls.
    for (Object element : states) {
      if (element instanceof UpdateBioState) {
        matches.add(element);
      }
    }
    // onResult is called for every update-bio state; the collected results are not used
    Function1<? super UpdateBioState, ? extends Unit> transform = onResult;
    Iterable<UpdateBioState> updateBioStates = (List) matches;
    // This size only presizes the list; it does not affect which states onResult receives.
    Collection<Unit> results = new ArrayList(ApiUtils.collectionSizeOrDefault(updateBioStates, 10));
    for (UpdateBioState updateBioState : updateBioStates) {
      results.add(transform.invoke(updateBioState));
    }
  }
}
