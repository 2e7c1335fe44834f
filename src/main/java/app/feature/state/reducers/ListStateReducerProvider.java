/*
 * Provides a new SessionReducer bound to this provider, plus a helper that builds a
 * JoinCommunitiesState with one community's flag changed.
 */
package app.feature.state.reducers;

import app.feed.state.CommunityState;
import app.feed.state.JoinCommunitiesState;
import app.feed.state.MainState;
import e.a.a.b.e.store.ReducerProvider;
import e.a.a.b.e.store.State;
import common.util.ApiUtils;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ListStateReducerProvider implements ReducerProvider {

  @Override
  public Function2 createReducer(State state) {
    Intrinsics.checkNotNullParameter((MainState) state, "context");
    return new SessionReducer(this);
  }

  public final JoinCommunitiesState withFlaggedItem(String id, List<CommunityState> comms, boolean value) {
    // Walks comms in order and replaces every entry whose community id equals id, not just the
    // first, with a new CommunityState holding value. Entries that don't match are reused as they
    // are. The result wraps this list with fixed other arguments, so nothing else from an earlier
    // state carries over.
    List<CommunityState> items = new ArrayList<>(ApiUtils.collectionSizeOrDefault(comms, 10));
    Iterator iterator = comms.iterator();
    while (iterator.hasNext()) {
      CommunityState game = (CommunityState) iterator.next();
      if (Intrinsics.areEqual(game.community.getId(), id)) {
        game = new CommunityState(game.community, value);
      }
      items.add(game);
    }
    return new JoinCommunitiesState(false, false, null, items, 6);
  }
}
