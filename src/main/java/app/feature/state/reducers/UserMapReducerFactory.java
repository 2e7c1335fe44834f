/*
 * Creates the feed item map reducer and holds the helper it uses to apply a user's following flag
 * to the author of each feed item that user wrote.
 */
package app.feature.state.reducers;

import e.a.a.b.e.store.ReducerProvider;
import e.a.a.b.e.store.State;
import app.feed.state.FeedItemState;
import app.feed.state.MainState;
import app.model.User;
import app.model.UserProfile;
import app.util.ModelExtensions;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class UserMapReducerFactory implements ReducerProvider {
  public static final Map updateUserMap(UserMapReducerFactory factory, Map states, String userId, boolean following) {
    // The result is a new LinkedHashMap keyed by each state's own feedItemId and filled in the
    // source map's value iteration order. A new map is returned even when no item matches.
    HashMap updatedStates = new LinkedHashMap<>();
    for (FeedItemState itemState : (Collection<FeedItemState>) states.values()) {
      User feedItem = itemState.feedItem;
      String feedItemId;
      if (Intrinsics.areEqual(feedItem != null ? feedItem.getAuthorId() : null, userId)) {
        UserProfile author = itemState.feedItem.getAuthor();
        // A matching item with a null author gets null passed to withAuthor; otherwise the author
        // is copied with the new flag. Mask 23 then replaces only the feed item in the state.
        UserProfile updatedAuthor = author != null ? ModelExtensions.withUserFollowing(author, following) : null;
        User updatedFeedItem = ModelExtensions.withAuthor(itemState.feedItem, updatedAuthor);
        feedItemId = itemState.feedItemId;
        itemState = FeedItemState.copy$default(itemState, null, false, 0L, updatedFeedItem, null, 23);
      } else {
        feedItemId = itemState.feedItemId;
      }
      updatedStates.put(feedItemId, itemState);
    }
    return updatedStates;
  }

  @Override
  public Function2 createReducer(State context) {
    Intrinsics.checkNotNullParameter((MainState)context, "context");
    return new UserMapReducer(this);
  }
}
