/*
 * Reduces a map from feed item id to FeedItemState. Mask bits 0 to 4 cover the id, the boolean
 * flag, the timestamp, the feed item and the error. Lifecycle actions change the flag, timestamp,
 * item or error of an existing entry, while marking, comment and follow actions rewrite the stored
 * feed item. Lifecycle, marking and comment actions that target an id with no entry leave the map
 * as it was.
 */
package app.feature.state.reducers;

import e.a.a.b.e.store.Action;
import app.feed.action.CommentAction;
import app.feed.action.FeedItemAction;
import app.feed.action.FollowAction;
import app.feed.state.FeedItemState;
import app.model.User;
import app.util.ModelExtensions;
import java.util.Map;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class UserMapReducer extends Lambda implements Function2 {
  public final UserMapReducerFactory reducerFactory;

  public UserMapReducer(UserMapReducerFactory reducerFactory) {
    super(2);
    this.reducerFactory = reducerFactory;
  }

  @Override
  public Object invoke(Object oldState, Object actionObject) {
    Map states = (Map)oldState;
    Action action = (Action)actionObject;
    Intrinsics.checkNotNullParameter(states, "old");
    Intrinsics.checkNotNullParameter(action, "action");
    User updatedItem = null;
    Object updatedState = null;
    if (action instanceof FeedItemAction.Reset) {
      FeedItemAction.Reset reset = (FeedItemAction.Reset)action;
      String feedItemId = reset.feedItemId;
      // Reset is the one branch that writes without first looking up a current entry. Mask 26
      // (11010) takes only the id and the timestamp, so the flag, feed item and error come from
      // constructor defaults.
      states = ModelExtensions.withEntry(states, feedItemId, new FeedItemState(feedItemId, false, reset.timestamp, null, null, 26));
    } else if (action instanceof FeedItemAction.Lifecycle.Start) {
      FeedItemAction.Lifecycle.Start start = (FeedItemAction.Lifecycle.Start)action;
      FeedItemState current = (FeedItemState)states.get(start.feedItemId);
      if (current != null) {
        // Mask 25 (11001) sets the flag to true and replaces the timestamp, keeping the item and
        // the error. With no current entry, nothing is written.
        updatedState = FeedItemState.copy$default(current, null, true, start.timestamp, null, null, 25);
      }
      if (updatedState != null) {
        states = ModelExtensions.withEntry(states, start.feedItemId, updatedState);
      }
    } else if (action instanceof FeedItemAction.Lifecycle.Success) {
      FeedItemAction.Lifecycle.Success success = (FeedItemAction.Lifecycle.Success)action;
      FeedItemState current = (FeedItemState)states.get(success.feedItemId);
      if (current != null) {
        // Mask 17 (10001) replaces the flag, timestamp and feed item but keeps the stored error.
        updatedState = FeedItemState.copy$default(current, null, false, success.timestamp, success.feedItem, null, 17);
      }
      if (updatedState != null) {
        states = ModelExtensions.withEntry(states, success.feedItemId, updatedState);
      }
    } else if (action instanceof FeedItemAction.Lifecycle.Error) {
      FeedItemAction.Lifecycle.Error error = (FeedItemAction.Lifecycle.Error)action;
      FeedItemState current = (FeedItemState)states.get(error.feedItemId);
      if (current != null) {
        // Mask 9 (01001) replaces the flag, timestamp and error but keeps the last feed item.
        updatedState = FeedItemState.copy$default(current, null, false, error.timestamp, null, error.error, 9);
      }
      if (updatedState != null) {
        states = ModelExtensions.withEntry(states, error.feedItemId, updatedState);
      }
    } else if (action instanceof FeedItemAction.Marking.Toggle) {
      FeedItemAction.Marking.Toggle toggle = (FeedItemAction.Marking.Toggle)action;
      FeedItemState current = (FeedItemState)states.get(toggle.feedItemId);
      User feedItem;
      if (current != null) {
        feedItem = current.feedItem;
      } else {
        feedItem = null;
      }
      if (feedItem != null) {
        // withMarker applies the toggle value from the action. Mask 23 (10111) below then replaces
        // only the feed item, so the flag, timestamp and error stay as they were even though false
        // and 0 are passed.
        updatedItem = ModelExtensions.withMarker(feedItem, toggle.value);
        updatedState = updatedItem;
      }
      if (updatedItem != null) {
        FeedItemState toggled = FeedItemState.copy$default(current, null, false, 0L, updatedItem, null, 23);
        states = ModelExtensions.withEntry(states, toggle.feedItemId, toggled);
      }
    } else {
      UserMapReducerFactory factory;
      String userId;
      boolean following;
      // Both follow actions end in one updateUserMap call: PreFollowUser supplies newValue and
      // UserError supplies oldValue.
      if (action instanceof FollowAction.PreFollowUser) {
        factory = this.reducerFactory;
        FollowAction.PreFollowUser preFollowUser = (FollowAction.PreFollowUser)action;
        userId = preFollowUser.friendId;
        following = preFollowUser.newValue;
      } else {
        if (!(action instanceof FollowAction.UserError)) {
          int postCount = 0;
          if (action instanceof CommentAction.AddCommentAction.AddComment) {
            CommentAction.AddCommentAction.AddComment addComment = (CommentAction.AddCommentAction.AddComment)action;
            FeedItemState current = (FeedItemState)states.get(addComment.feedItemId);
            User feedItem;
            if (current != null) {
              feedItem = current.feedItem;
            } else {
              feedItem = null;
            }
            if (feedItem != null) {
              postCount = feedItem.getPostCount();
            }
            // The new count is the item's count plus one, so 4 becomes 5. With no feed item, the
            // map is returned unchanged.
            postCount++;
            if (feedItem != null) {
              updatedItem = ModelExtensions.withPostCount(feedItem, postCount);
              updatedState = updatedItem;
            }
            if (updatedItem == null) {
              return states;
            }
            FeedItemState commented = FeedItemState.copy$default(current, null, false, 0L, updatedItem, null, 23);
            return ModelExtensions.withEntry(states, addComment.feedItemId, commented);
          }
          if (action instanceof CommentAction.DeleteComment) {
            CommentAction.DeleteComment deleteComment = (CommentAction.DeleteComment)action;
            FeedItemState current = (FeedItemState)states.get(deleteComment.feedItemId);
            User feedItem;
            if (current != null) {
              feedItem = current.feedItem;
            } else {
              feedItem = null;
            }
            int previousCount;
            if (feedItem != null) {
              previousCount = feedItem.getPostCount();
            } else {
              previousCount = 0;
            }
            // the count never drops below zero
            if (--previousCount >= 0) {
              // A count of 3 becomes 2, while 0 decrements to -1, fails the check and leaves
              // postCount at its starting 0.
              postCount = previousCount;
            }
            if (feedItem != null) {
              updatedItem = ModelExtensions.withPostCount(feedItem, postCount);
              updatedState = updatedItem;
            }
            // Without a feed item there is nothing to rewrite, so the map is returned as it is.
            // Otherwise mask 23 swaps in only the updated item.
            if (updatedItem == null) {
              return states;
            }
            FeedItemState uncommented = FeedItemState.copy$default(current, null, false, 0L, updatedItem, null, 23);
            return ModelExtensions.withEntry(states, deleteComment.feedItemId, uncommented);
          }
          // Any other action leaves the map untouched.
          return states;
        }
        factory = this.reducerFactory;
        FollowAction.UserError userError = (FollowAction.UserError)action;
        userId = userError.friendId;
        following = userError.oldValue;
      }
      // Every entry is scanned, not just one id, so each item by this author gets the new flag.
      states = UserMapReducerFactory.updateUserMap(factory, states, userId, following);
    }
    return states;
  }
}
