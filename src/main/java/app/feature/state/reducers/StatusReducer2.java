package app.feature.state.reducers;

import e.a.a.b.e.store.Action;
import app.client.android.shared.ui.feed.action.process.phase.PhaseError;
import app.client.android.shared.ui.feed.action.process.phase.PhaseStart;
import app.client.android.shared.ui.feed.action.process.phase.PhaseSuccess;
import app.feed.state.DiscoveryFeedState;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;

/**
 * The StatusReducer2 class is responsible for creating a Reducer that copes with the behaviour of the process phase actions.
 *
 * The resulting Reducer is typed as [DiscoveryFeedState, Action] -> DiscoveryFeedState
 *
 * @see PhaseStart
 * @see PhaseSuccess
 * @see PhaseError
 */
public final class StatusReducer2 extends Lambda<DiscoveryFeedState> implements Function2<DiscoveryFeedState, Action, DiscoveryFeedState> {
  @NotNull public final StatusReducerFactory2 factory;

  @NotNull
  @Override public DiscoveryFeedState invoke(@NotNull DiscoveryFeedState old, @NotNull final Action action) {
    // Start, success and error each build a fresh state, so the second and third fields are always
    // reset to null and 0; only the first flag differs, true only while a phase is starting.
    return
        action instanceof PhaseStart ?
            new DiscoveryFeedState(true, null, 0L)

            : action instanceof PhaseSuccess ?
                new DiscoveryFeedState(false, null, 0L)

                : action instanceof PhaseError ? new DiscoveryFeedState(false, null, 0L)

                    // For any other action types we don't need to bother about it at this point.
                    : old;
  }
  /**
   * The factory reference is stored but unused by invoke.
   */
  public StatusReducer2(@NotNull StatusReducerFactory2 factory) {
    super(2);
    this.factory = factory;
  }
}
