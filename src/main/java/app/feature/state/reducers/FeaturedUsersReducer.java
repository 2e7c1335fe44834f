/*
 * Reduces the featured-users cache state for one store action at a time, returning either a new
 * FeaturedUsersCacheState or the old one unchanged. Load results set the loading flag, the user
 * list with its timestamp, or the error. Follow actions go to the factory's static
 * updateCachedFeaturedUsers, which rewrites one user's following flag, with this reducer's factory
 * passed as its first argument.
 */
package app.feature.state.reducers;

import e.a.a.b.e.store.Action;
import app.feed.action.FollowAction;
import app.feed.action.UsersLoad;
import app.feed.state.FeaturedUsersCacheState;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FeaturedUsersReducer extends Lambda implements Function2 {
  public final FeaturedUsersReducerFactory reducerFactory;

  public FeaturedUsersReducer(FeaturedUsersReducerFactory reducerFactory) {
    super(2);
    this.reducerFactory = reducerFactory;
  }

  @Override
  public Object invoke(Object oldState, Object actionObject) {
    FeaturedUsersCacheState state = (FeaturedUsersCacheState)oldState;
    Action action = (Action)actionObject;
    Intrinsics.checkNotNullParameter(state, "old");
    Intrinsics.checkNotNullParameter(action, "action");
    if (action instanceof UsersLoad.UsersLoadResult.Loading) {
      // Loading keeps the cached list and its timestamp, sets the loading flag and clears any
      // earlier error.
      state = new FeaturedUsersCacheState(state.cachedFeaturedUsers, true, null, state.cacheTimeStamp);
    } else if (action instanceof UsersLoad.UsersLoadResult.Success) {
      UsersLoad.UsersLoadResult.Success success = (UsersLoad.UsersLoadResult.Success)action;
      state = new FeaturedUsersCacheState(success.users, false, null, success.timestamp);
    } else if (action instanceof UsersLoad.UsersLoadResult.Error) {
      // A failed load keeps the previous list and timestamp, ends loading and records only the
      // error.
      state = new FeaturedUsersCacheState(state.cachedFeaturedUsers, false, ((UsersLoad.UsersLoadResult.Error)action).error, state.cacheTimeStamp);
    } else if (action instanceof FollowAction.PreFollowUser) {
      // PreFollowUser writes the action's newValue into the matching user, while UserError below
      // writes back its oldValue, returning the flag to what it was before.
      state = (FeaturedUsersCacheState)FeaturedUsersReducerFactory.updateCachedFeaturedUsers(this.reducerFactory, state, ((FollowAction.PreFollowUser)action).friendId, ((FollowAction.PreFollowUser)action).newValue);
    } else if (action instanceof FollowAction.UserError) {
      state = (FeaturedUsersCacheState)FeaturedUsersReducerFactory.updateCachedFeaturedUsers(this.reducerFactory, state, ((FollowAction.UserError)action).friendId, ((FollowAction.UserError)action).oldValue);
    }

    return state;
  }
}
