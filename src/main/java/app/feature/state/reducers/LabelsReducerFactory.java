/*
 * Provides a reducer for MainState and the helpers that set a flag on one user inside per-key
 * subscriber lists. updateEntryValues walks a map of SubscriberState entries and, for the entry
 * whose key equals str, rewrites both its subscribers and subscriptions lists through updateUsers
 * with the user id str2 and flag z2. Every other entry is copied as it is, and the input map is
 * never modified.
 */
package app.feature.state.reducers;

import common.util.ApiUtils;
import app.feed.state.MainState;
import app.feed.state.SubscribeState;
import app.feed.state.SubscriberState;
import app.model.UserProfile;
import e.a.a.b.e.store.ReducerProvider;
import e.a.a.b.e.store.State;
import app.util.ModelExtensions;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class LabelsReducerFactory implements ReducerProvider {
    public static final Map<String, SubscriberState> updateEntryValues(LabelsReducerFactory factory, Map<String, SubscriberState> map, String str, String str2, boolean z2) {
        // LinkedHashMap keeps the input map's iteration order in the result.
        Map<String, SubscriberState> linkedHashMap = new LinkedHashMap<>();
        for (Map.Entry<String, SubscriberState> entry : map.entrySet()) {
            String key = entry.getKey();
            SubscriberState value = entry.getValue();
            if (Intrinsics.areEqual(key, str)) {
                SubscribeState subscribers = value.subscribers;
                // A null subscribers or subscriptions list stays null, since updateUsers runs only
                // on non-null lists.
                SubscribeState updateUsers = subscribers != null ? factory.updateUsers(subscribers, str2, z2) : null;
                SubscribeState subscriptions = value.subscriptions;
                SubscribeState subscribeState = subscriptions != null ? factory.updateUsers(subscriptions, str2, z2) : null;
                value = SubscriberState.copy(value, null, null, updateUsers, subscribeState, null, false, 51);
            }
            linkedHashMap.put(key, value);
        }
        return linkedHashMap;
    }

    @Override
    public Function2 createReducer(State state) {
        // The cast throws ClassCastException if the store passes a state that is not a MainState.
        MainState mainState = (MainState) state;
        return new PostMapReducer(this, mainState);
    }

    /**
     * Returns a new SubscribeState with the same lastId and a same-order list in which every user
     * whose id equals str is flagged with z2.
     */
    public final SubscribeState updateUsers(SubscribeState subscribeState, String str, boolean z2) {
        String lastId = subscribeState.lastId;
        Iterable<UserProfile> items = subscribeState.items;
        ArrayList<UserProfile> arrayList = new ArrayList<>(ApiUtils.collectionSizeOrDefault(items, 10));
        for (UserProfile user : items) {
            if (Intrinsics.areEqual(user.getId(), str)) {
                user = ModelExtensions.withUserFlag(user, z2);
            }
            arrayList.add(user);
        }
        return new SubscribeState(lastId, arrayList);
    }
}
