/*
 * Creates the featured-users reducer for the store and holds the helper that reducer calls to set
 * one cached user's following flag.
 */
package app.feature.state.reducers;

import e.a.a.b.e.store.ReducerProvider;
import e.a.a.b.e.store.State;
import app.feed.state.FeaturedUsersCacheState;
import app.feed.state.MainState;
import app.model.UserProfile;
import app.util.ModelExtensions;
import java.util.ArrayList;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class FeaturedUsersReducerFactory implements ReducerProvider {
  public static final FeaturedUsersCacheState updateCachedFeaturedUsers(FeaturedUsersReducerFactory factory, FeaturedUsersCacheState state, String userId, boolean following) {
    // Rebuilds the list in order, and every user whose id equals userId is replaced through
    // withUserFollowing, duplicates included. All other users are kept as they are, and with no
    // match the result is still a new state holding an equal list. The loading flag, error and
    // timestamp are copied unchanged.
    ArrayList updatedUsers = new ArrayList<>();
    for (UserProfile user : state.cachedFeaturedUsers) {
      if (Intrinsics.areEqual(user.getId(), userId)) {
        user = ModelExtensions.withUserFollowing(user, following);
      }
      updatedUsers.add(user);
    }
    boolean loading = state.isLoading;
    Throwable error = state.error;
    long cacheTimeStamp = state.cacheTimeStamp;
    return new FeaturedUsersCacheState(updatedUsers, loading, error, cacheTimeStamp);
  }

  @Override
  public Function2 createReducer(State context) {
    Intrinsics.checkNotNullParameter((MainState)context, "context");
    return new FeaturedUsersReducer(this);
  }
}
