/*
 * Creates reducers for the trending-hashtags state and offers a static helper that rebuilds its
 * tag list with a flag set. createReducer checks that it was given a MainState and returns a
 * CounterReducer bound to this provider. withFlaggedItems takes the provider as an explicit first
 * argument.
 */
package app.feature.state.reducers;

import app.util.ModelExtensions;
import app.feed.state.MainState;
import app.feed.state.TrendingHashtagsState;
import app.model.Score;
import e.a.a.b.e.store.ReducerProvider;
import e.a.a.b.e.store.State;
import common.util.ApiUtils;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ItemFlagReducerProvider implements ReducerProvider {
  /**
   * Sets the flag on every tag whose label equals the label argument.
   */
  public static final TrendingHashtagsState withFlaggedItems(ItemFlagReducerProvider $this, TrendingHashtagsState state, String label, boolean value) {
    if ($this == null) {
      throw null;
    }
    // A null tag list stays null in the result. Otherwise a new list is built in the same order,
    // with matching tags replaced and all other tags kept as they are.
    List<Score> tags = state.tags;
    List<Score> updatedTags = null;
    if (tags != null) {
      List<Score> items = new ArrayList<>(ApiUtils.collectionSizeOrDefault(tags, 10));
      Iterator iterator = tags.iterator();
      while (iterator.hasNext()) {
        Score tag = (Score) iterator.next();
        // Only tags with the given label are updated.
        if (Intrinsics.areEqual(tag.getLabel(), label)) {
          tag = ModelExtensions.withFlag(tag, value);
        }
        items.add(tag);
      }
      updatedTags = items;
    }
    // Returns a copy of state that carries updatedTags.
    return TrendingHashtagsState.copy$default(state, 0, null, false, updatedTags, 7);
  }

  @Override
  public Function2 createReducer(State state) {
    // The cast throws ClassCastException for any State that is not a MainState, and a null state
    // fails the null check.
    Intrinsics.checkNotNullParameter((MainState) state, "context");
    // Each call creates a new CounterReducer bound to this provider.
    return new CounterReducer(this);
  }
}
