/*
 * Converts a SearchState into everything a search screen binds: visibilities for the empty, clear,
 * featured, error and retry views, skeleton indices while loading, and three item lists with
 * matching key lists. Featured users become gameItems, searched users become userItems and
 * searched videos become profileItems. Each item list is followed by a list of the items' hash
 * codes. Equality, hashing and toString rely only on the wrapped state.
 */
package app.ui.state;

import android.view.View;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.feed.state.SearchState;
import app.model.User;
import app.model.UserProfile;
import errors.handling.ErrorUtils;
import app.util.StringBuilders;
import common.util.ApiUtils;
import kotlin.ranges.IntRange;
import kotlin.collections.EmptyList;
import w.v.h_2;
import kotlin.jvm.internal.Intrinsics;

public final class SearchViewState {
    public final boolean isLoading;
    public final int clearVisibility;
    public final int errorVisibility;
    public final int emptyVisibility;
    public final int retryVisibility;
    public final List<Integer> profileKeys;
    public final List<Integer> gameKeys;
    public final List<FeedItemViewState> profileItems;
    public final int featuredVisibility;
    public final SearchState state;
    public final boolean showEmptyState;
    public final List<Integer> userKeys;
    public final List<Integer> skeletonIndices;
    public final List<UserViewState> userItems;
    public final List<UserViewState> gameItems;

    public SearchViewState(SearchState state) {
        Intrinsics.checkNotNullParameter(state, "state");
        this.state = state;
        // The empty state shows only after loading ends with a non-empty term and no featured
        // users, searched users or searched videos; an empty term never shows it.
        this.showEmptyState = !state.isLoading && state.featuredUsers.isEmpty() && this.state.searchedUsers.isEmpty() && this.state.searchedVideos.isEmpty() && this.state.term.length() > 0;
        this.emptyVisibility = this.showEmptyState ? View.VISIBLE : View.GONE;
        this.isLoading = this.state.isLoading;
        this.clearVisibility = this.state.term.length() == 0 ? View.GONE : View.VISIBLE;
        // VISIBLE whenever the mode is anything other than Featured, and GONE in Featured mode.
        this.featuredVisibility = this.state.mode != SearchState.SearchMode.Featured ? View.VISIBLE : View.GONE;
        // Skeleton indices come from the range 0..20 for the whole time isLoading is set, even if
        // results are already present.
        this.skeletonIndices = this.state.isLoading ? h_2.R(new IntRange(0, 20)) : EmptyList.INSTANCE;
        Iterable<UserProfile> featured = this.state.featuredUsers;
        ArrayList<UserViewState> arrayList = new ArrayList<>(ApiUtils.collectionSizeOrDefault(featured, 10));
        Iterator<UserProfile> featuredIterator = featured.iterator();
        while (featuredIterator.hasNext()) {
            arrayList.add(new UserViewState(featuredIterator.next(), false, 2));
        }
        this.gameItems = arrayList;
        // Each key is the item's hashCode, so two equal items give the same key and distinct items
        // may collide.
        ArrayList<Integer> gameHashes = new ArrayList<>(ApiUtils.collectionSizeOrDefault(this.gameItems, 10));
        Iterator<UserViewState> gameIterator = this.gameItems.iterator();
        while (gameIterator.hasNext()) {
            gameHashes.add(Integer.valueOf(gameIterator.next().hashCode()));
        }
        this.gameKeys = h_2.N(gameHashes, 1);
        Iterable<UserProfile> searched = this.state.searchedUsers;
        ArrayList<UserViewState> arrayList2 = new ArrayList<>(ApiUtils.collectionSizeOrDefault(searched, 10));
        Iterator<UserProfile> searchedIterator = searched.iterator();
        while (searchedIterator.hasNext()) {
            arrayList2.add(new UserViewState(searchedIterator.next(), false, 2));
        }
        this.userItems = arrayList2;
        ArrayList<Integer> userHashes = new ArrayList<>(ApiUtils.collectionSizeOrDefault(this.userItems, 10));
        Iterator<UserViewState> userIterator = this.userItems.iterator();
        while (userIterator.hasNext()) {
            userHashes.add(Integer.valueOf(userIterator.next().hashCode()));
        }
        this.userKeys = h_2.N(userHashes, 1);
        Iterable<User> videos = this.state.searchedVideos;
        ArrayList<FeedItemViewState> arrayList3 = new ArrayList<>(ApiUtils.collectionSizeOrDefault(videos, 10));
        Iterator<User> videoIterator = videos.iterator();
        while (videoIterator.hasNext()) {
            // Each searched video, typed as User, becomes a FeedItemViewState in source order.
            arrayList3.add(new FeedItemViewState(videoIterator.next()));
        }
        this.profileItems = arrayList3;
        ArrayList<Integer> profileHashes = new ArrayList<>(ApiUtils.collectionSizeOrDefault(this.profileItems, 10));
        Iterator<FeedItemViewState> profileIterator = this.profileItems.iterator();
        while (profileIterator.hasNext()) {
            profileHashes.add(Integer.valueOf(profileIterator.next().hashCode()));
        }
        this.profileKeys = h_2.N(profileHashes, 1);
        // INVISIBLE rather than GONE keeps the error view's space when there is no error.
        this.errorVisibility = this.state.error != null ? View.VISIBLE : View.INVISIBLE;
        Throwable error = this.state.error;
        // A null error short-circuits before isRetryable is called. Retry shows only for an error
        // that ErrorUtils reports as retryable, while any other error shows the error view without
        // retry.
        this.retryVisibility = (error == null || !ErrorUtils.isRetryable(error)) ? View.INVISIBLE : View.VISIBLE;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SearchViewState)) {
            return false;
        }
        SearchViewState searchViewState = (SearchViewState) other;
        // Only state is compared, since every list and visibility is derived from it.
        return Intrinsics.areEqual(this.state, searchViewState.state);
    }

    public int hashCode() {
        SearchState searchState = this.state;
        return searchState != null ? searchState.hashCode() : 0;
    }

    public String toString() {
        StringBuilder sb = StringBuilders.start("SearchViewState(state=");
        sb.append(this.state);
        sb.append(")");
        return sb.toString();
    }
}
