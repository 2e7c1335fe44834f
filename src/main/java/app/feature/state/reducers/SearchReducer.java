/*
 * Reduces the search screen state across its presearch, featured and search modes. Most actions
 * build a fresh SearchState whose mask decides which constructor arguments count. Mask bits 0 to 7
 * cover mode, featured users, searched users, videos, hashtag, term, loading and error. Follow
 * actions instead patch the lists or the hashtag through the static helpers on
 * PresearchReducerFactory. Unhandled actions return the state unchanged.
 */
package app.feature.state.reducers;

import e.a.a.b.e.store.Action;
import app.feed.action.FollowAction;
import app.feed.action.Search;
import app.feed.action.UsersLoad;
import app.feed.state.SearchState;
import app.model.Score;
import app.model.User;
import app.model.UserProfile;
import java.util.List;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SearchReducer extends Lambda implements Function2 {
  public final PresearchReducerFactory reducerFactory;

  public SearchReducer(PresearchReducerFactory reducerFactory) {
    super(2);
    this.reducerFactory = reducerFactory;
  }

  @Override
  public Object invoke(Object oldState, Object actionObject) {
    SearchState state = (SearchState)oldState;
    Action action = (Action)actionObject;
    SearchState.SearchMode featuredMode = SearchState.SearchMode.Featured;
    SearchState.SearchMode searchMode = SearchState.SearchMode.Search;
    Intrinsics.checkNotNullParameter(state, "old");
    Intrinsics.checkNotNullParameter(action, "action");
    if (action instanceof Search.Cancelled) {
      // Mask 254 replaces only the mode, so cancelling returns to Presearch with results, term and
      // error left as they were.
      state = SearchState.copy$default(state, SearchState.SearchMode.Presearch, null, null, null, null, null, false, null, 254);
    } else if (action instanceof Search.Initial) {
      // Initial starts from constructor defaults, with only the Search mode given.
      state = new SearchState(searchMode, null, null, null, null, null, false, null, 254);
    } else if (action instanceof UsersLoad.UsersLoadResult.Loading) {
      // Mask 190 (10111110) takes the mode and loading true, so earlier lists, term and error fall
      // back to defaults.
      state = new SearchState(featuredMode, null, null, null, null, null, true, null, 190);
    } else if (action instanceof UsersLoad.CachedUsers) {
      UsersLoad.CachedUsers cachedUsers = (UsersLoad.CachedUsers)action;
      // The cached users on the action become the featured list until a network load succeeds.
      state = new SearchState(featuredMode, cachedUsers.users, null, null, null, null, false, null, 188);
    } else if (action instanceof UsersLoad.UsersLoadResult.Success) {
      List<UserProfile> featuredUsers = ((UsersLoad.UsersLoadResult.Success)action).users;
      // Mask 188 takes the mode, the featured list and loading false, the same shape that cached
      // users produce.
      state = new SearchState(featuredMode, featuredUsers, null, null, null, null, false, null, 188);
    } else if (action instanceof Search.Active.Started) {
      String term = ((Search.Active.Started)action).term;
      // Mask 158 takes the mode, the term and loading true, dropping any earlier results.
      state = new SearchState(searchMode, null, null, null, null, term, true, null, 158);
    } else if (action instanceof Search.Active.Succeeded) {
      Search.Active.Succeeded succeeded = (Search.Active.Succeeded)action;
      List<UserProfile> users = succeeded.users;
      List<User> videos = succeeded.videos;
      Score hashtag = w.v.h_2.p(succeeded.hashtags);
      String term = succeeded.term;
      // Mask 130 (10000010) takes every argument except the featured list and the error, so a
      // success ends loading and shows the users, videos and hashtag for the term.
      state = new SearchState(searchMode, null, users, videos, hashtag, term, false, null, 130);
    } else if (action instanceof Search.Failure) {
      Throwable error = ((Search.Failure)action).error;
      String term = state.term;
      // Mask 30 (00011110) takes the current mode and term, loading false and the error, while all
      // result lists fall back to defaults; a users-load error below is handled the same way.
      state = new SearchState(state.mode, null, null, null, null, term, false, error, 30);
    } else if (!(action instanceof UsersLoad.UsersLoadResult.Error)) {
      if (action instanceof FollowAction.PreFollowUser) {
        // PreFollowUser applies newValue and UserError restores oldValue for matching users in
        // both lists. The hashtag actions below do the same for the active hashtag.
        state = (SearchState)PresearchReducerFactory.updateUsers(this.reducerFactory, state, ((FollowAction.PreFollowUser)action).friendId, ((FollowAction.PreFollowUser)action).newValue);
      } else if (action instanceof FollowAction.UserError) {
        state = (SearchState)PresearchReducerFactory.updateUsers(this.reducerFactory, state, ((FollowAction.UserError)action).friendId, ((FollowAction.UserError)action).oldValue);
      } else if (action instanceof FollowAction.PreFollowHashtag) {
        state = (SearchState)PresearchReducerFactory.updateFeaturedUser(this.reducerFactory, state, ((FollowAction.PreFollowHashtag)action).tagName, ((FollowAction.PreFollowHashtag)action).newValue);
      } else if (action instanceof FollowAction.HashtagError) {
        state = (SearchState)PresearchReducerFactory.updateFeaturedUser(this.reducerFactory, state, ((FollowAction.HashtagError)action).tagName, ((FollowAction.HashtagError)action).oldValue);
      }
    } else {
      Throwable error = ((UsersLoad.UsersLoadResult.Error)action).error;
      String term = state.term;
      SearchState.SearchMode mode = state.mode;
      state = new SearchState(mode, null, null, null, null, term, false, error, 30);
    }

    return state;
  }
}
