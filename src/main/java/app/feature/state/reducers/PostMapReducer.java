/*
 * Reduces a map from user id to SubscriberState for profile, paging and follow actions. Most
 * branches read the entry for the action's user and build a replacement with SubscriberState.copy.
 * The replacement is stored through ModelExtensions.withEntry, and the map that call returns is
 * the result; when no entry exists the map is returned untouched. LoadFromMemory instead writes a
 * new entry from the profile found in the MainState field. Paging keeps a cursor and an item list
 * per SubscribeState; a fetch extends them, and a failure recomputes the cursor from the items.
 * Every branch except the two follow actions throws on a null mapper, and unmatched actions return
 * the old map object.
 */
package app.feature.state.reducers;

import app.feed.action.FollowAction;
import app.feed.action.SubscriptionAction2;
import app.feed.action.UserEvent;
import app.feed.state.MainState;
import app.feed.state.ProfileState;
import app.feed.state.SubscribeState;
import app.feed.state.SubscriberState;
import app.model.UserProfile;
import e.a.a.b.e.store.Action;
import app.util.ModelExtensions;

import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PostMapReducer extends Lambda<Map<String, SubscriberState>> implements Function2<Map<String, SubscriberState>, Action, Map<String, SubscriberState>> {

    /**
     * Used only by the follow branches, through LabelsReducerFactory.updateEntryValues; the other
     * branches just check it against null.
     */
    public final LabelsReducerFactory mapper;

    /**
     * Read only by the LoadFromMemory branch, which looks up the profile stored under the action's
     * user id.
     */
    public final MainState state;

    @Override
    public Map<String, SubscriberState> invoke(Map<String, SubscriberState> map, Action action) {

        Intrinsics.checkNotNullParameter(map, "old");
        Intrinsics.checkNotNullParameter(action, "action");

        if (action instanceof UserEvent.LoadFromMemory) {

            LabelsReducerFactory mapper = this.mapper;
            MainState state = this.state;

            if (mapper == null) {
                throw null;
            }

            UserEvent.LoadFromMemory action2 = (UserEvent.LoadFromMemory) action;
            Intrinsics.checkNotNullParameter(map, "old");
            Intrinsics.checkNotNullParameter(action2, "action");

            UserProfile userProfile = null;
            ProfileState profile_state = state.profileState.get(action2.userId);

            if (profile_state != null) {
                userProfile = profile_state.user;
            }

            if (userProfile != null) {
                // Writes a new SubscriberState holding the profile and no paging data, replacing
                // any entry already held for the user; with no stored profile the map is left as
                // it is.
                map = ModelExtensions.withEntry(map, action2.userId, new SubscriberState(action2.userId, userProfile, null, null, null, false));
            }
        } else if (action instanceof SubscriptionAction2.Request.Subscribers) {

            LabelsReducerFactory mapper = this.mapper;
            SubscriptionAction2.Request.Subscribers subs = (SubscriptionAction2.Request.Subscribers) action;

            if (mapper == null) {
                throw null;
            }

            SubscriberState entry = map.get(subs.userId);
            SubscriberState subState = null;

            if (entry != null) {
                // Marks the existing entry as loading, keeping its list (a page is appended to it).
                // Users with no entry are ignored, so a request never creates an entry.
                subState = SubscriberState.copy(entry, null, null, null, null, null, true, 15);
            }
            if (subState != null) {
                map = ModelExtensions.withEntry(map, subs.userId, subState);
            }
        } else if (action instanceof SubscriptionAction2.Request.Subscriptions) {

            LabelsReducerFactory mapper = this.mapper;
            if (mapper == null) {
                throw null;
            }

            SubscriberState entry = map.get(null);
            SubscriberState subState = null;

            if (entry != null) {
                subState = SubscriberState.copy(entry, null, null, null, null, null, true, 23);
            }
            if (subState != null) {
                map = ModelExtensions.withEntry(map, null, subState);
            }
        } else if (action instanceof SubscriptionAction2.Result.Fetch.Subscribers) {

            LabelsReducerFactory mapper = this.mapper;
            SubscriptionAction2.Result.Fetch.Subscribers fetch = (SubscriptionAction2.Result.Fetch.Subscribers) action;
            if (mapper == null) {
                throw null;
            }

            SubscriberState entry = map.get(fetch.userId);
            SubscribeState subscribers;
            String lastId;
            // The cursor starts from the entry's current subscribers cursor, or null when the
            // entry or its subscribers are missing.
            if (entry != null && (subscribers = entry.subscribers) != null) {
                lastId = subscribers.lastId;
            } else {
                lastId = null;
            }

            List<UserProfile> users = fetch.users;
            UserProfile first;
            String firstId;
            // The last fetched user's id becomes the new cursor (the next page starts after it); an
            // empty or null page keeps the old one.
            if (users != null && (first = (UserProfile) CollectionsKt.lastOrNull(users)) != null) {
                firstId = first.getColor();
            } else {
                firstId = null;
            }
            if (firstId != null) {
                lastId = firstId;
            }

            SubscribeState current;
            List existing;
            // A missing entry, subscribers object or item list counts as an empty list; e.g. held
            // [u1, u2] and fetched [u3, u4] give [u1, u2, u3, u4] with the cursor taken from u4,
            // while a null page leaves both the items and the cursor as held.
            if (entry == null || (current = entry.subscribers) == null || (existing = current.items) == null) {
                existing = EmptyList.INSTANCE;
            }
            List fetched = fetch.users;
            List merged = CollectionsKt.plus(existing, fetched == null ? EmptyList.INSTANCE : fetched);

            // Only an existing entry is updated, so a fetch for a user with no entry is dropped;
            // the copy passes false for the boolean that the request branch set to true.
            SubscriberState entryValue = map.get(fetch.userId);
            SubscriberState subState = null;

            if (entryValue != null) {
                subState = SubscriberState.copy(entryValue, null, null, new SubscribeState(lastId, merged), null, null, false, 27);
            }
            if (subState != null) {
                map = ModelExtensions.withEntry(map, fetch.userId, subState);
            }
        } else if (action instanceof SubscriptionAction2.Result.Fetch.Subscriptions) {

            LabelsReducerFactory mapper = this.mapper;
            if (mapper == null) {
                throw null;
            }

            SubscriberState entry = map.get(null);
            SubscribeState subscriptions;
            String lastId;
            if (entry != null && (subscriptions = entry.subscriptions) != null) {
                lastId = subscriptions.lastId;
            } else {
                lastId = null;
            }

            SubscribeState current;
            List existing;
            if (entry == null || (current = entry.subscriptions) == null || (existing = current.items) == null) {
                existing = EmptyList.INSTANCE;
            }
            List merged = CollectionsKt.plus(existing, EmptyList.INSTANCE);

            SubscriberState entryValue = map.get(null);
            SubscriberState subscriberState = null;

            if (entryValue != null) {
                subscriberState = SubscriberState.copy(entryValue, null, null, null, new SubscribeState(lastId, merged), null, false, 23);
            }
            if (subscriberState != null) {
                map = ModelExtensions.withEntry(map, null, subscriberState);
            }
        } else if (action instanceof SubscriptionAction2.Result.Failure.Subscribers) {

            LabelsReducerFactory mapper = this.mapper;
            SubscriptionAction2.Result.Failure.Subscribers fail2 = (SubscriptionAction2.Result.Failure.Subscribers) action;
            if (mapper == null) {
                throw null;
            }

            SubscriberState entry = map.get(fail2.userId);
            SubscribeState current;
            List existing;
            if (entry == null || (current = entry.subscribers) == null || (existing = current.items) == null) {
                existing = EmptyList.INSTANCE;
            }

            SubscriberState entryValue = map.get(fail2.userId);
            SubscriberState subState = null;

            if (entryValue != null) {
                String lastId = null;
                // On failure the list is kept, and the cursor is reset from the last item of the
                // list.
                UserProfile last = (UserProfile) CollectionsKt.lastOrNull(existing);
                if (last != null) {
                    lastId = last.getColor();
                }
                // Also stores the action's error and passes false for the boolean that the request
                // set to true; e.g. held items [u1, u2] reset the cursor to u2's getColor value,
                // and an empty list resets it to null.
                subState = SubscriberState.copy(entryValue, null, null, new SubscribeState(lastId, existing), null, fail2.error, false, 11);
            }
            if (subState != null) {
                map = ModelExtensions.withEntry(map, fail2.userId, subState);
            }
        } else if (action instanceof SubscriptionAction2.Result.Failure.Subscriptions) {

            LabelsReducerFactory mapper = this.mapper;
            if (mapper == null) {
                throw null;
            }

            SubscriberState entry = map.get(null);
            SubscribeState current;
            List existing;
            if (entry == null || (current = entry.subscriptions) == null || (existing = current.items) == null) {
                existing = EmptyList.INSTANCE;
            }

            SubscriberState entryValue = map.get(null);
            SubscriberState subscriberState = null;

            if (entryValue != null) {
                UserProfile last = (UserProfile) CollectionsKt.lastOrNull(existing);
                String lastId = last != null ? last.getColor() : null;
                subscriberState = SubscriberState.copy(entryValue, null, null, null, new SubscribeState(lastId, existing), null, false, 7);
            }
            if (subscriberState != null) {
                map = ModelExtensions.withEntry(map, null, subscriberState);
            }
        } else if (action instanceof FollowAction.PreFollowUser) {

            LabelsReducerFactory mapper3 = this.mapper;
            FollowAction.PreFollowUser follow = (FollowAction.PreFollowUser) action;

            // Passes the action's newValue for the user and friend ids; this branch and the
            // UserError branch call without checking mapper against null.
            map = LabelsReducerFactory.updateEntryValues(mapper3, map, follow.userId, follow.friendId, follow.newValue);
        } else if (action instanceof FollowAction.UserError) {

            LabelsReducerFactory mapper4 = this.mapper;
            FollowAction.UserError error = (FollowAction.UserError) action;
            // Makes the same call as PreFollowUser but passes the action's oldValue instead.
            map = LabelsReducerFactory.updateEntryValues(mapper4, map, error.userId, error.friendId, error.oldValue);
        }
        return map;
    }

    /**
     * Both arguments are stored as given; super(2) sets the arity of this two-argument function.
     */
    public PostMapReducer(LabelsReducerFactory mapper, MainState state) {
        super(2);
        this.mapper = mapper;
        this.state = state;
    }

}
