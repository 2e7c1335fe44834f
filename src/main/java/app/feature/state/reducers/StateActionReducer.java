/*
 * Reduces a map of SquadsState entries keyed by user id in response to subscription and follow
 * actions. Fetch actions read and write the entry under the action's userId, while reset, filter
 * and result actions touch only the entry under the null key. Absent entries get a default
 * SquadsState before copy$default applies each action's values, and the toggle branch rebuilds
 * every entry into a new LinkedHashMap. Follow actions hand the whole map to
 * UserReducerFactory2.replaceUsers, and an unmatched action returns the map it received.
 */
package app.feature.state.reducers;

import app.model.UserProfile;
import app.feed.action.FollowAction;
import app.feed.action.SubscriptionAction;
import app.feed.state.SquadsState;
import e.a.a.b.e.store.Action;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.util.ModelExtensions;

public final class StateActionReducer extends Lambda implements Function2 {

    /**
     * Passed as the first argument to UserReducerFactory2.replaceUsers by both follow branches.
     */
    public final UserReducerFactory2 factory;

    public StateActionReducer(UserReducerFactory2 factory) {
        super(2);
        this.factory = factory;
    }

    @Override
    public Object invoke(Object old, Object rawAction) {
        Map<String, SquadsState> state = (Map<String, SquadsState>) old;
        Action action = (Action) rawAction;
        // A null old map or action is rejected by Kotlin's parameter check before any branch runs.
        Intrinsics.checkNotNullParameter(state, "old");
        Intrinsics.checkNotNullParameter(action, "action");
        if (action instanceof SubscriptionAction.ResetAction) {
            // Reset writes a new SquadsState under the null key only; entries under user ids are
            // left as they are.
            state = ModelExtensions.withEntry(state, null,
                    new SquadsState(null, false, false, null, null, null, null, 0L, 126));
        } else if (action instanceof SubscriptionAction.FetchAction.FetchStartAction) {
            SubscriptionAction.FetchAction.FetchStartAction a = (SubscriptionAction.FetchAction.FetchStartAction) action;
            // The three fetch branches differ only in the values given to copy$default: start
            // passes true for the first flag, success stores a.squadsSubscriptions, and error
            // stores a.error. All three record a.timestamp, and a missing entry starts as a
            // default built with the action's userId.
            SquadsState existing = state.get(a.userId);
            SquadsState current = existing == null
                    ? new SquadsState(a.userId, false, false, null, null, null, null, 0L, 254) : existing;
            String id = a.userId;
            state = ModelExtensions.withEntry(state, id,
                    SquadsState.copy$default(current, id, true, false, null, null, null, null, a.timestamp, 60));
        } else if (action instanceof SubscriptionAction.FetchAction.FetchSuccessAction) {
            SubscriptionAction.FetchAction.FetchSuccessAction a = (SubscriptionAction.FetchAction.FetchSuccessAction) action;
            SquadsState existing = state.get(a.userId);
            SquadsState current = existing == null
                    ? new SquadsState(a.userId, false, false, null, null, null, null, 0L, 254) : existing;
            String id = a.userId;
            state = ModelExtensions.withEntry(state, id,
                    SquadsState.copy$default(current, id, false, false, a.squadsSubscriptions, null, null, null, a.timestamp, 52));
        } else if (action instanceof SubscriptionAction.FetchAction.FetchErrorAction) {
            SubscriptionAction.FetchAction.FetchErrorAction a = (SubscriptionAction.FetchAction.FetchErrorAction) action;
            SquadsState existing = state.get(a.userId);
            SquadsState current = existing == null
                    ? new SquadsState(a.userId, false, false, null, null, null, null, 0L, 254) : existing;
            String id = a.userId;
            long timestamp = a.timestamp;
            state = ModelExtensions.withEntry(state, id,
                    SquadsState.copy$default(current, id, false, false, null, null, null, a.error, timestamp, 60));
        } else if (action instanceof SubscriptionAction.FilterAction.FilterStartAction) {
            // Filter start and filter error touch only the null-key entry and differ only in the
            // first flag, true on start and false on error; both pass 0L where the fetch branches
            // pass the action's timestamp.
            SquadsState existing = state.get(null);
            state = ModelExtensions.withEntry(state, null,
                    SquadsState.copy$default(existing == null
                            ? new SquadsState(null, false, false, null, null, null, null, 0L, 254) : existing, null, true,
                            false, null, null, null, null, 0L, 60));
        } else if (action instanceof SubscriptionAction.FilterAction.FilterSuccessAction) {
            SquadsState existing = state.get(null);
            Iterable users = (existing == null
                    ? new SquadsState(null, false, false, null, null, null, null, 0L, 254) : existing).squadSubscriptions;
            if (users != null) {
                ArrayList ids = new ArrayList<>(h.a.a.p.c.R(users, 10));
                for (UserProfile user : (Iterable<UserProfile>) users) {
                    ids.add(user.getColor());
                }
            }
            new ArrayList<>();
            // Always ends in a NullPointerException.
            throw null;
        } else if (action instanceof SubscriptionAction.FilterAction.FilterErrorAction) {
            SquadsState existing = state.get(null);
            state = ModelExtensions.withEntry(state, null,
                    SquadsState.copy$default(existing == null
                            ? new SquadsState(null, false, false, null, null, null, null, 0L, 254) : existing, null, false,
                            false, null, null, null, null, 0L, 60));
        } else if (action instanceof SubscriptionAction.ResultAction.ResultSuccessAction) {
            SquadsState existing = state.get(null);
            // With no null-key entry, this branch changes nothing and the map is returned as it
            // is.
            if (existing != null) {
                List users = existing.squadSubscriptions;
                List current = users == null ? EmptyList.INSTANCE : users;
                List added = existing.filteredSubscriptions;
                List merged = w.v.h_2.D(current, added == null ? EmptyList.INSTANCE : added);
                new ArrayList<>();
                // Always ends in a NullPointerException when a state exists.
                Iterator iterator = ((ArrayList) merged).iterator();
                if (iterator.hasNext()) {
                    ((UserProfile) iterator.next()).getColor();
                    throw null;
                }
                new ArrayList<>();
                throw null;
            }
        } else if (action instanceof SubscriptionAction.ResultAction.ResultErrorAction) {
            SubscriptionAction.ResultAction.ResultErrorAction a = (SubscriptionAction.ResultAction.ResultErrorAction) action;
            SquadsState existing = state.get(null);
            if (existing != null) {
                // An error clears the flags and puts back the lists held before the change, only
                // when the null-key entry already exists; no entry is created.
                state = ModelExtensions.withEntry(state, null,
                        SquadsState.copy$default(existing, null, false, false, a.oldSquadSubscriptions, a.oldFilteredSubscriptions, null, a.error, 0L, 36));
            }
        } else if (action instanceof SubscriptionAction.ToggleEditModeAction) {
            SubscriptionAction.ToggleEditModeAction a = (SubscriptionAction.ToggleEditModeAction) action;
            // Matching uses each value's userId, not the map key; areEqual treats two nulls as
            // equal, so a toggle whose userId is null changes every entry whose userId is null.
            Map<String, SquadsState> updated = new LinkedHashMap<>();
            for (Map.Entry<String, SquadsState> entry : state.entrySet()) {
                String key = entry.getKey();
                SquadsState value = entry.getValue();
                // The entry of the action's user takes its edit mode; the others stay as they are.
                updated.put(key, Intrinsics.areEqual(value.userId, a.userId) ? SquadsState.copy$default(value, null, false, a.newValue, null, null, null, null, 0L, 251) : value);
            }
            state = updated;
        } else if (action instanceof FollowAction.PreFollowUser) {
            FollowAction.PreFollowUser a = (FollowAction.PreFollowUser) action;
            // PreFollowUser passes a.newValue and UserError passes a.oldValue for the same
            // friendId, so an error puts back the earlier value.
            state = UserReducerFactory2.replaceUsers(this.factory, state, a.friendId, a.newValue);
        } else if (action instanceof FollowAction.UserError) {
            FollowAction.UserError a = (FollowAction.UserError) action;
            state = UserReducerFactory2.replaceUsers(this.factory, state, a.friendId, a.oldValue);
        }
        // Branches that assign state end here, as do a ResultSuccess with no null-key entry and
        // any unmatched action, which all return the input map.
        return state;
    }
}
