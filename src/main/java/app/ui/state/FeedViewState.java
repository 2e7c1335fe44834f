/*
 * Turns a FeedsState snapshot into display state for a list. Each User becomes a
 * FeedItemViewState, and a preview list is derived when there are more than three. Loading,
 * emptiness, subscription type and error drive the remaining flags, visibilities and placeholder
 * ids.
 */
package app.ui.state;

import android.view.View;
import support.ui.ViewUtils;
import app.feed.state.FeedType;
import app.feed.state.FeedsState;
import app.feed.state.FeedsStateId;
import app.model.User;

import java.util.ArrayList;
import java.util.List;

public final class FeedViewState {
    public final boolean isRefreshing;
    public final List<FeedItemViewState> items;
    public final List<FeedItemViewState> previewItems;
    public final boolean isSubscribed;
    public final boolean isEmpty;
    public final boolean hasError;
    public final int errorVisibility;
    public final int retryVisibility;
    public final List<Integer> placeholderIds;

    public FeedViewState(final FeedsState feedState) {
        w.z.c.k.e(feedState, "feedState");
        this.isRefreshing = feedState.isLoading;
        final List<User> items = feedState.items;
        final ArrayList<FeedItemViewState> destination = new ArrayList<>(h.a.a.p.c.R(items, 10));
        for (User user : items) {
            destination.add(new FeedItemViewState(user));
        }
        this.items = destination;
        // Lists of three or fewer are reused as is; longer lists go through a helper with a limit
        // of 3.
        this.previewItems = this.items.size() > 3 ? w.v.h_2.N(this.items, 3) : this.items;
        final FeedsStateId stateId = feedState.id;
        // A null state id counts as not subscribed.
        this.isSubscribed = ((stateId != null) ? stateId.type : null) == FeedType.Subscribed;
        this.isEmpty = this.items.isEmpty();
        // Any non-null error sets the flag, whatever its type; only retryVisibility looks at the
        // kind.
        this.hasError = (feedState.error != null);
        if (this.isSubscribed) {
            boolean isEmpty = this.isEmpty;
        }
        this.errorVisibility = this.hasError ? View.VISIBLE : View.GONE;
        final Throwable error = feedState.error;
        // Retry is shown only for no-connection errors; other errors show the message but keep
        // retry hidden (4).
        this.retryVisibility = (error != null && ViewUtils.isNoConnectionError(error)) ? View.VISIBLE : View.INVISIBLE;
        // ten placeholder rows while loading
        this.placeholderIds = feedState.isLoading ? w.v.h_2.R(new kotlin.ranges.IntRange(0, 10)) : kotlin.collections.EmptyList.INSTANCE;
    }
}
