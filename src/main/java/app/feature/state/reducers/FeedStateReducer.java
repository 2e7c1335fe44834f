/*
 * Reduces a CarouselFeedState in response to feed, item, comment and follow actions, building a
 * new state rather than changing the old one. invoke tests the action's type in a fixed order, and
 * the first matching branch builds the result. Load actions create or copy the state. Marking and
 * comment actions rebuild both hero slots and the item list with one user's data changed. Follow
 * actions are handed to the static MessageReducerFactory.updateUserFlag with this reducer's
 * helper. Any other action gets the old instance itself back.
 */
package app.feature.state.reducers;

import app.util.ModelExtensions;
import app.feed.action.CommentAction;
import app.feed.action.FeedAction;
import app.feed.action.FeedItemAction;
import app.feed.action.FollowAction;
import app.feed.state.CarouselFeedState;
import app.feed.state.MainState;
import app.model.CarouselItem;
import app.model.User;
import e.a.a.b.e.store.Action;
import common.util.ApiUtils;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FeedStateReducer extends Lambda implements Function2 {
  /**
   * Helper that the load, marking and comment branches check before building a result, and that
   * the follow branches pass to updateUserFlag.
   */
  public final MessageReducerFactory feedHelper;
  public final MainState context;

  public FeedStateReducer(MessageReducerFactory feedHelper, MainState context) {
    // The arity of 2 matches the Function2 contract: invoke takes the old state and an action, in
    // that order.
    super(2);
    this.feedHelper = feedHelper;
    this.context = context;
  }

  @Override
  public Object invoke(Object oldState, Object rawAction) {
    CarouselFeedState old = (CarouselFeedState) oldState;
    Action action = (Action) rawAction;
    Intrinsics.checkNotNullParameter(old, "old");
    Intrinsics.checkNotNullParameter(action, "action");
    // Initialise ignores old entirely and returns a freshly constructed state of nulls, false and
    // zero.
    if (action instanceof FeedAction.Initialise) {
      MessageReducerFactory factory = this.feedHelper;
      FeedAction.Initialise initialise = (FeedAction.Initialise) action;
      if (factory == null) {
        throw null;
      }
      return new CarouselFeedState(null, null, null, null, null, false, null, 0L, 254);
    }
    if (action instanceof FeedAction.LoadAction.Started) {
      MessageReducerFactory factory = this.feedHelper;
      if (factory == null) {
        throw null;
      }
      // Started and LoadFailure make the same copy of old and differ only in the boolean argument:
      // true here, false on failure.
      return CarouselFeedState.copy$default(old, null, null, null, null, null, true, null, 0L, 31);
    }
    if (action instanceof FeedAction.LoadAction.LoadSuccess) {
      MessageReducerFactory factory = this.feedHelper;
      if (factory == null) {
        throw null;
      }
      FeedAction.LoadAction.LoadSuccess loadSuccess = (FeedAction.LoadAction.LoadSuccess) action;
      Intrinsics.checkNotNullParameter(old, "old");
      Intrinsics.checkNotNullParameter(loadSuccess, "action");
      throw null;
    }
    if (action instanceof FeedAction.LoadAction.LoadFailure) {
      MessageReducerFactory factory = this.feedHelper;
      FeedAction.LoadAction.LoadFailure loadFailure = (FeedAction.LoadAction.LoadFailure) action;
      if (factory == null) {
        throw null;
      }
      return CarouselFeedState.copy$default(old, null, null, null, null, null, false, null, 0L, 31);
    }
    if (action instanceof FeedItemAction.Marking.Toggle) {
      MessageReducerFactory factory = this.feedHelper;
      FeedItemAction.Marking.Toggle toggle = (FeedItemAction.Marking.Toggle) action;
      if (factory == null) {
        throw null;
      }
      // Each hero slot is handled separately: a null slot stays null, a hero without a user keeps
      // its null user, and only a user whose id equals toggle.feedItemId gets the new marked
      // value.
      CarouselItem firstHero = old.firstHeroItem;
      if (firstHero != null) {
        User user = firstHero.getUser();
        if (user != null) {
          if (Intrinsics.areEqual(user.getId(), toggle.feedItemId)) {
            user = ModelExtensions.withMarked(user, toggle.value);
          }
        }
        // withUser is called whether or not the user changed.
        firstHero = ModelExtensions.withUser(firstHero, user);
      }
      CarouselItem secondHero = old.secondHeroItem;
      if (secondHero != null) {
        User user = secondHero.getUser();
        if (user != null) {
          if (Intrinsics.areEqual(user.getId(), toggle.feedItemId)) {
            user = ModelExtensions.withMarked(user, toggle.value);
          }
        }
        secondHero = ModelExtensions.withUser(secondHero, user);
      }
      // The list is rebuilt in order, one output item per input item, so length and positions
      // match old.items. Every item whose user id matches is updated, so a user appearing in
      // several items and in a hero slot is changed everywhere at once.
      Iterable items = old.items;
      List updatedItems = new ArrayList(ApiUtils.collectionSizeOrDefault(items, 10));
      Iterator iterator = items.iterator();
      while (iterator.hasNext()) {
        CarouselItem item = (CarouselItem) iterator.next();
        User user = item.getUser();
        if (user != null) {
          if (Intrinsics.areEqual(user.getId(), toggle.feedItemId)) {
            user = ModelExtensions.withMarked(user, toggle.value);
          }
        }
        updatedItems.add(ModelExtensions.withUser(item, user));
      }
      // The returned state carries the updated heroes and list together, so the toggled value
      // agrees across all three.
      return CarouselFeedState.copy$default(old, null, firstHero, secondHero, null, updatedItems, false, null, 0L, 233);
    }
    if (action instanceof CommentAction.AddCommentAction.AddComment) {
      MessageReducerFactory factory = this.feedHelper;
      CommentAction.AddCommentAction.AddComment addComment = (CommentAction.AddCommentAction.AddComment) action;
      if (factory == null) {
        throw null;
      }
      CarouselItem firstHero = old.firstHeroItem;
      if (firstHero != null) {
        User user = firstHero.getUser();
        if (user != null) {
          if (Intrinsics.areEqual(user.getId(), addComment.feedItemId)) {
            // Adds one to the matching user's comment count, e.g. 4 becomes 5 in each hero slot
            // and list item for that user.
            user = ModelExtensions.withCommentCount(user, user.getCommentCount() + 1);
          }
        }
        firstHero = ModelExtensions.withUser(firstHero, user);
      }
      CarouselItem secondHero = old.secondHeroItem;
      if (secondHero != null) {
        User user = secondHero.getUser();
        if (user != null) {
          if (Intrinsics.areEqual(user.getId(), addComment.feedItemId)) {
            user = ModelExtensions.withCommentCount(user, user.getCommentCount() + 1);
          }
        }
        secondHero = ModelExtensions.withUser(secondHero, user);
      }
      Iterable items = old.items;
      List updatedItems = new ArrayList(ApiUtils.collectionSizeOrDefault(items, 10));
      Iterator iterator = items.iterator();
      while (iterator.hasNext()) {
        CarouselItem item = (CarouselItem) iterator.next();
        User user = item.getUser();
        if (user != null) {
          if (Intrinsics.areEqual(user.getId(), addComment.feedItemId)) {
            user = ModelExtensions.withCommentCount(user, user.getCommentCount() + 1);
          }
        }
        updatedItems.add(ModelExtensions.withUser(item, user));
      }
      return CarouselFeedState.copy$default(old, null, firstHero, secondHero, null, updatedItems, false, null, 0L, 233);
    }
    if (action instanceof CommentAction.DeleteComment) {
      MessageReducerFactory factory = this.feedHelper;
      CommentAction.DeleteComment deleteComment = (CommentAction.DeleteComment) action;
      if (factory == null) {
        throw null;
      }
      CarouselItem firstHero = old.firstHeroItem;
      if (firstHero != null) {
        User user = firstHero.getUser();
        if (user != null) {
          if (Intrinsics.areEqual(user.getId(), deleteComment.feedItemId)) {
            // Deletion clamps at zero: 3 becomes 2, but 0 would become -1 and is stored as 0
            // instead.
            int count = user.getCommentCount() - 1;
            user = ModelExtensions.withCommentCount(user, count < 0 ? 0 : count);
          }
        }
        firstHero = ModelExtensions.withUser(firstHero, user);
      }
      CarouselItem secondHero = old.secondHeroItem;
      if (secondHero != null) {
        User user = secondHero.getUser();
        if (user != null) {
          if (Intrinsics.areEqual(user.getId(), deleteComment.feedItemId)) {
            int count = user.getCommentCount() - 1;
            user = ModelExtensions.withCommentCount(user, count < 0 ? 0 : count);
          }
        }
        secondHero = ModelExtensions.withUser(secondHero, user);
      }
      Iterable items = old.items;
      List updatedItems = new ArrayList(ApiUtils.collectionSizeOrDefault(items, 10));
      Iterator iterator = items.iterator();
      while (iterator.hasNext()) {
        CarouselItem item = (CarouselItem) iterator.next();
        User user = item.getUser();
        // Same clamp as for the hero slots, written here as an if.
        if (user != null) {
          if (Intrinsics.areEqual(user.getId(), deleteComment.feedItemId)) {
            int count = user.getCommentCount() - 1;
            if (count < 0) {
              count = 0;
            }
            user = ModelExtensions.withCommentCount(user, count);
          }
        }
        updatedItems.add(ModelExtensions.withUser(item, user));
      }
      return CarouselFeedState.copy$default(old, null, firstHero, secondHero, null, updatedItems, false, null, 0L, 233);
    }
    if (action instanceof FollowAction.PreFollowUser) {
      MessageReducerFactory factory = this.feedHelper;
      // PreFollowUser passes the action's friendId and its newValue to the shared helper.
      return MessageReducerFactory.updateUserFlag(factory, old, ((FollowAction.PreFollowUser) action).friendId, ((FollowAction.PreFollowUser) action).newValue);
    }
    // Every action type not matched above falls through to here and returns old unchanged.
    if (!(action instanceof FollowAction.UserError)) {
      return old;
    }
    MessageReducerFactory factory = this.feedHelper;
    // UserError calls the same helper with the action's oldValue in place of a new value.
    return MessageReducerFactory.updateUserFlag(factory, old, ((FollowAction.UserError) action).friendId, ((FollowAction.UserError) action).oldValue);
  }
}
