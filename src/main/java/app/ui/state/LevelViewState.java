/*
 * Derives button and body visibilities for a failed initial load from InitialLoadFailedState, and
 * switches to the secondary layout once retries reach a limit.
 */
package app.ui.state;

import android.view.View;
import app.feed.state.InitialLoadFailedState;
import kotlin.jvm.internal.Intrinsics;

public final class LevelViewState {
    public final int secondaryBodyVisibility;
    public final int primaryButtonVisibility;
    public final int secondaryButtonVisibility;
    public final InitialLoadFailedState state;
    public final boolean isRetryLimitReached;

    public LevelViewState(InitialLoadFailedState state) {
        Intrinsics.checkNotNullParameter(state, "state");
        this.state = state;
        // INVISIBLE rather than GONE keeps the primary button's space while loading.
        this.primaryButtonVisibility = !state.isLoading ? View.VISIBLE : View.INVISIBLE;
        // A retryCounter of 3 or more counts as the limit; at 2, both secondary views stay GONE.
        boolean z2 = this.state.retryCounter >= 3;
        this.isRetryLimitReached = z2;
        this.secondaryBodyVisibility = z2 ? View.VISIBLE : View.GONE;
        this.secondaryButtonVisibility = !z2 ? View.GONE : View.VISIBLE;
    }
}
