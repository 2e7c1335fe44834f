/*
 * Creates the search reducer and holds two static helpers that it calls to apply follow changes to
 * a SearchState. updateUsers rewrites a user's following flag in both the featured list and the
 * searched list. updateFeaturedUser does the same for the active hashtag. Both helpers write their
 * result through SearchState.copy$default.
 */
package app.feature.state.reducers;

import e.a.a.b.e.store.ReducerProvider;
import e.a.a.b.e.store.State;
import app.feed.state.MainState;
import app.feed.state.SearchState;
import app.model.Score;
import app.model.UserProfile;
import common.util.ApiUtils;
import app.util.ModelExtensions;
import java.util.ArrayList;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class PresearchReducerFactory implements ReducerProvider {
  /**
   * The hashtag is rebuilt only when its tag equals the given tag; otherwise it is kept. With no hashtag,
   * the same state object is returned.
   */
  public static final SearchState updateFeaturedUser(PresearchReducerFactory factory, SearchState state, String tag, boolean following) {
    Score hashtag = state.activeHashtag;
    // Mask 239 (11101111) clears only bit 4, so the hashtag, rebuilt or not, is the only field
    // replaced.
    return hashtag != null
        ? SearchState.copy$default(state, null, null, null, null, Intrinsics.areEqual(hashtag.getTag(), tag) ? ModelExtensions.withHashtagFollowing(hashtag, following) : hashtag,
        null, false, null, 239) : state;
  }

  public static final SearchState updateUsers(PresearchReducerFactory factory, SearchState state, String userId, boolean following) {
    Iterable featuredUsers = state.featuredUsers;
    ArrayList updatedFeaturedUsers = new ArrayList<>(ApiUtils.collectionSizeOrDefault(featuredUsers, 10));
    // Each user whose id matches is replaced through withUserFollowing, while list order and all
    // other users are kept. The same pass repeats below for searchedUsers.
    for (UserProfile user : (Iterable<UserProfile>) featuredUsers) {
      if (Intrinsics.areEqual(user.getId(), userId)) {
        user = ModelExtensions.withUserFollowing(user, following);
      }
      updatedFeaturedUsers.add(user);
    }
    Iterable users = state.searchedUsers;
    ArrayList updatedUsers = new ArrayList<>(ApiUtils.collectionSizeOrDefault(users, 10));
    for (UserProfile user : (Iterable<UserProfile>) users) {
      if (Intrinsics.areEqual(user.getId(), userId)) {
        user = ModelExtensions.withUserFollowing(user, following);
      }
      updatedUsers.add(user);
    }
    // Mask 249 (11111001) clears bits 1 and 2, so only the two rebuilt lists replace the old ones.
    return SearchState.copy$default(state, null, updatedFeaturedUsers, updatedUsers, null, null, null, false, null, 249);
  }

  @Override
  public Function2 createReducer(State context) {
    Intrinsics.checkNotNullParameter((MainState)context, "context");
    return new SearchReducer(this);
  }
}
