/*
 * Reduces the map of feed states, keyed by FeedsStateId, for each store action.
 * FeedReducerFactory.createReducer builds one FeedActionReducer with the MainState context, and
 * invoke picks a branch by the action's runtime type. Load results merge received User items after
 * those already held, move the cursor, and refresh each item's current-user flag against the
 * session's logged user. Per-item actions for marking, follow and comments rebuild every feed
 * entry, so an item shown in several feeds changes in all of them. Empty-state refreshes and
 * errors go through the factory's helpers, and an action matching no branch returns the input map
 * itself.
 */
package app.feature.state.reducers;

import app.model.Identity;
import app.model.User;
import app.model.UserProfile;
import app.feed.action.CommentAction;
import app.feed.action.FeedItemAction;
import app.feed.action.FollowAction;
import app.feed.action.HomeFeedAction;
import app.feed.state.FeedsState;
import app.feed.state.FeedsStateId;
import app.feed.state.MainState;
import e.a.a.b.e.store.Action;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.util.ModelExtensions;

/**
 * Extends Kotlin's Lambda with arity 2 so the store can call it as a function of the old map and
 * the action.
 */
public final class FeedActionReducer extends Lambda implements Function2 {
    public final FeedReducerFactory factory;
    /**
     * Read in both load-result branches to get sessionState.loggedUser, which decides each item's
     * current-user flag.
     */
    public final MainState context;

    public FeedActionReducer(FeedReducerFactory factory, MainState context) {
        super(2);
        this.factory = factory;
        this.context = context;
    }


    @Override
    public Object invoke(Object old, Object rawAction) {
        Map<FeedsStateId, FeedsState> state = (Map<FeedsStateId, FeedsState>) old;
        Action action = (Action) rawAction;
        // Both arguments must be non-null; Kotlin's parameter check throws, naming the parameter,
        // before any branch runs.
        Intrinsics.checkNotNullParameter(state, "old");
        Intrinsics.checkNotNullParameter(action, "action");
        // Reset replaces the entry for the action's id with a newly built FeedsState, so items and
        // cursor held there before are discarded rather than merged.
        if (action instanceof HomeFeedAction.Reset) {
            HomeFeedAction.Reset a = (HomeFeedAction.Reset) action;
            state = ModelExtensions.withEntry(state, a.id, new FeedsState(a.id, null, null, null, true, 14));
        } else if (action instanceof HomeFeedAction.ItemAction) {
            // An item action only refreshes the entry's empty-state flag through updateEmptyState,
            // which creates the entry if it is missing; items are untouched.
            HomeFeedAction.ItemAction a = (HomeFeedAction.ItemAction) action;
            state = FeedReducerFactory.updateEmptyState(this.factory, state, a.id);
        } else if (action instanceof HomeFeedAction.ReceivedResult) {
            HomeFeedAction.ReceivedResult a = (HomeFeedAction.ReceivedResult) action;
            Map result;
            List received = a.feed;
            // A null feed leaves the map as it was, but the error check below still runs, so an
            // error can replace the entry either way.
            if (received != null) {
                FeedsStateId id = a.id;
                FeedsState existing = state.get(id);
                List current;
                // A missing entry or a null items list starts from a new empty list, giving the
                // merge a base for a feed's first page.
                if (existing == null || (current = existing.items) == null) {
                    current = new ArrayList<>();
                }
                FeedsState previous = state.get(id);
                String previousCursor = previous != null ? previous.lastId : null;
                // The cursor comes from the value w.v.h_2.y returns for the received list, cast to
                // User; when that is null or its id is null, the previous lastId is kept, which is
                // null for a feed seen for the first time.
                User cursorItem = (User) w.v.h_2.y(received);
                String cursor;
                if (cursorItem == null || (cursor = cursorItem.getId()) == null) {
                    cursor = previousCursor;
                }
                List merged = w.v.h_2.D(current, received);
                // Profiles are set in place on each User in merged via setProfile, not by building
                // new items.
                for (User item : (List<User>) merged) {
                    UserProfile profile = item.getProfile();
                    UserProfile updatedProfile;
                    if (profile != null) {
                        // The flag is true when the logged user's id equals the item's getBio();
                        // Intrinsics.areEqual treats two nulls as equal, so with no logged user an
                        // item whose getBio() is null is flagged too.
                        Identity identity = this.context.sessionState.loggedUser;
                        updatedProfile = ModelExtensions.withIsCurrentUser(profile,
                                Intrinsics.areEqual(identity != null ? identity.getId() : null, item.getBio()));
                    } else {
                        updatedProfile = null;
                    }
                    item.setProfile(updatedProfile);
                }
                // The entry is rebuilt with the new cursor, the merged list, and null in the slot
                // where withError stores its Throwable, so a good result clears an earlier error.
                result = ModelExtensions.withEntry(state, id, new FeedsState(id, cursor, merged, null, false));
            } else {
                result = state;
            }
            // A reported error replaces the feed state, received items are dropped.
            Throwable error = a.error;
            if (error != null) {
                return this.factory.withError(state, a.id, error);
            }
            return result;
        } else if (action instanceof HomeFeedAction.LoadAction.Start) {
            HomeFeedAction.LoadAction.Start a = (HomeFeedAction.LoadAction.Start) action;
            state = FeedReducerFactory.updateEmptyState(this.factory, state, a.id);
        } else if (action instanceof HomeFeedAction.LoadAction.LoadSuccess) {
            // Same merge and cursor rule as ReceivedResult, applied to a.items with no error path;
            // the new map is returned directly.
            HomeFeedAction.LoadAction.LoadSuccess a = (HomeFeedAction.LoadAction.LoadSuccess) action;
            FeedsStateId id = a.id;
            List received = a.items;
            FeedsState existing = state.get(id);
            List current;
            if (existing == null || (current = existing.items) == null) {
                current = new ArrayList<>();
            }
            FeedsState previous = state.get(id);
            String previousCursor = previous != null ? previous.lastId : null;
            User cursorItem = (User) w.v.h_2.y(received);
            String cursor;
            if (cursorItem == null || (cursor = cursorItem.getId()) == null) {
                cursor = previousCursor;
            }
            List merged = w.v.h_2.D(current, received);
            for (User item : (List<User>) merged) {
                UserProfile profile = item.getProfile();
                UserProfile updatedProfile;
                if (profile != null) {
                    Identity identity = this.context.sessionState.loggedUser;
                    updatedProfile = ModelExtensions.withIsCurrentUser(profile,
                            Intrinsics.areEqual(identity != null ? identity.getId() : null, item.getBio()));
                } else {
                    updatedProfile = null;
                }
                item.setProfile(updatedProfile);
            }
            return ModelExtensions.withEntry(state, id, new FeedsState(id, cursor, merged, null, false));
        } else if (action instanceof HomeFeedAction.LoadAction.LoadError) {
            HomeFeedAction.LoadAction.LoadError a = (HomeFeedAction.LoadAction.LoadError) action;
            // A load error goes through withError, which drops the entry's items and cursor.
            state = this.factory.withError(state, a.id, a.error);
        } else if (action instanceof FeedItemAction.Marking.Toggle) {
            // Every entry gets a new item list: an item whose id equals feedItemId becomes the
            // copy withMarking returns for a.value, and other items are added as they are.
            // Example: if feeds A and B both hold item "x", toggling "x" changes it in both.
            FeedItemAction.Marking.Toggle a = (FeedItemAction.Marking.Toggle) action;
            // A fresh LinkedHashMap is filled in the input's iteration order, so entry order is
            // kept and the input map itself gets no puts.
            Map<FeedsStateId, FeedsState> updated = new LinkedHashMap<>();
            for (Map.Entry<FeedsStateId, FeedsState> entry : state.entrySet()) {
                FeedsStateId key = entry.getKey();
                FeedsState value = entry.getValue();
                Iterable items = value.items;
                ArrayList list = new ArrayList<>(h.a.a.p.c.R(items, 10));
                for (User item : (Iterable<User>) items) {
                    if (Intrinsics.areEqual(item.getId(), a.feedItemId)) {
                        item = ModelExtensions.withMarking(item, a.value);
                    }
                    list.add(item);
                }
                updated.put(key, FeedsState.copy$default(value, null, null, list, null, false, 27));
            }
            state = updated;
        } else if (action instanceof FollowAction.PreFollowUser) {
            // PreFollowUser writes a.newValue into matching profiles and UserError writes
            // a.oldValue back, so a failed follow restores the earlier following flag; both walk
            // every feed through updateItemsWith.
            FollowAction.PreFollowUser a = (FollowAction.PreFollowUser) action;
            state = FeedReducerFactory.updateItemsWith(this.factory, state, a.friendId, a.newValue);
        } else if (action instanceof FollowAction.UserError) {
            FollowAction.UserError a = (FollowAction.UserError) action;
            state = FeedReducerFactory.updateItemsWith(this.factory, state, a.friendId, a.oldValue);
        } else if (action instanceof CommentAction.AddCommentAction.AddComment) {
            // Adding a comment raises the matching item's count by one in every feed that holds
            // it; for example, 3 becomes 4.
            CommentAction.AddCommentAction.AddComment a = (CommentAction.AddCommentAction.AddComment) action;
            Map<FeedsStateId, FeedsState> updated = new LinkedHashMap<>();
            for (Map.Entry<FeedsStateId, FeedsState> entry : state.entrySet()) {
                FeedsStateId key = entry.getKey();
                FeedsState value = entry.getValue();
                Iterable items = value.items;
                ArrayList list = new ArrayList<>(h.a.a.p.c.R(items, 10));
                for (User item : (Iterable<User>) items) {
                    if (Intrinsics.areEqual(item.getId(), a.feedItemId)) {
                        item = ModelExtensions.withCommentCount(item, item.getCommentCount() + 1);
                    }
                    list.add(item);
                }
                updated.put(key, FeedsState.copy$default(value, null, null, list, null, false, 27));
            }
            state = updated;
        } else if (action instanceof CommentAction.DeleteComment) {
            CommentAction.DeleteComment a = (CommentAction.DeleteComment) action;
            Map<FeedsStateId, FeedsState> updated = new LinkedHashMap<>();
            for (Map.Entry<FeedsStateId, FeedsState> entry : state.entrySet()) {
                FeedsStateId key = entry.getKey();
                FeedsState value = entry.getValue();
                Iterable items = value.items;
                ArrayList list = new ArrayList<>(h.a.a.p.c.R(items, 10));
                for (User item : (Iterable<User>) items) {
                    // Example: a count of 5 becomes 4, and a count of 0 gives -1, which is then
                    // held at 0.
                    if (Intrinsics.areEqual(item.getId(), a.feedItemId)) {
                        // The comment count never drops below zero.
                        int count = item.getCommentCount() - 1;
                        if (count < 0) {
                            count = 0;
                        }
                        item = ModelExtensions.withCommentCount(item, count);
                    }
                    list.add(item);
                }
                updated.put(key, FeedsState.copy$default(value, null, null, list, null, false, 27));
            }
            state = updated;
        }
        // Branches that assign state end here; an action matching no branch returns the same map
        // it received.
        return state;
    }
}
