package app.feature.state.reducers;

import e.a.a.b.e.store.Action;
import app.feed.action.VideoAction.VideoPreRollErrorAction;
import app.feed.action.VideoAction.VideoPreRollSuccessAction;
import app.feed.state.PlacementIdState;
import app.util.ModelExtensions;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;

/**
 * The PatchReducer class is responsible for creating a Reducer that copes with the behaviour of the video pre-roll actions.
 *
 * The resulting Reducer is typed as [PlacementIdState, Action] -> PlacementIdState
 *
 * @see VideoPreRollSuccessAction
 * @see VideoPreRollErrorAction
 */
public final class PatchReducer extends Lambda<PlacementIdState> implements Function2<PlacementIdState, Action, PlacementIdState> {
  @NotNull public final PatchReducerFactory factory;

  @NotNull
  @Override public PlacementIdState invoke(@NotNull PlacementIdState old, @NotNull final Action action) {
    // Only these actions are handled in this implementation of PlacementIdState
    return
        action instanceof VideoPreRollSuccessAction ?
            PlacementIdState.copy(
                old,
                ModelExtensions.plusEntry(old.placementIds, ((VideoPreRollSuccessAction)action).userId, ((VideoPreRollSuccessAction)action).placementId),
                null,
                2)
        : action instanceof VideoPreRollErrorAction ?
            PlacementIdState.copy(
                old,
                null,
                ((VideoPreRollErrorAction)action).error,
                1)
        : old; // For any other action types we don't need to bother about it at this point.
  }

  public PatchReducer(@NotNull PatchReducerFactory factory) {
    // Arity 2 matches the state and action arguments of invoke.
    super(2);
    this.factory = factory;
  }
}
