/*
 * Supplies the feed reducer and the map helpers it calls back into. createReducer binds a new
 * FeedActionReducer to this factory and the store's MainState, and that reducer routes errors,
 * follow updates and empty-state refreshes here. The static helpers take the factory as their
 * first argument and throw a NullPointerException when it is null.
 */
package app.feature.state.reducers;

import app.model.User;
import app.model.UserProfile;
import app.feed.state.FeedsState;
import app.feed.state.FeedsStateId;
import app.feed.state.MainState;
import e.a.a.b.e.store.ReducerProvider;
import e.a.a.b.e.store.State;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import app.util.ModelExtensions;

public final class FeedReducerFactory implements ReducerProvider {

    /**
     * Builds a fresh FeedsState that holds only the id and the error, so the failed feed's items
     * and cursor are dropped.
     */
    public final Map<FeedsStateId, FeedsState> withError(Map<FeedsStateId, FeedsState> old, FeedsStateId id, Throwable e) {
        return ModelExtensions.withEntry(old, id, new FeedsState(id, null, null, e, false, 6));
    }

    @Override
    public Function2 createReducer(State state) {
        Intrinsics.checkNotNullParameter(state, "context");
        // A store state that is not a MainState fails here with a ClassCastException.
        MainState context = (MainState) state;
        return new FeedActionReducer(this, context);
    }

    public static final Map updateItemsWith(FeedReducerFactory factory, Map map, String friendId, boolean following) {
        if (factory != null) {
            Map linkedHashMap = new LinkedHashMap();
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                FeedsStateId feedsStateId = (FeedsStateId) entry.getKey();
                FeedsState feedsState = (FeedsState) entry.getValue();
                Iterable iterable = feedsState.items;
                ArrayList arrayList = new ArrayList(h.a.a.p.c.R(iterable, 10));
                for (User user : (Iterable<User>) iterable) {
                    // A user matches when getBio() equals friendId. Its profile changes only if
                    // getColor() also equals friendId, yet withProfile runs for every match.
                    // Example: bio "u1" with profile color "u2" keeps its following flag.
                    if (Intrinsics.areEqual(user.getBio(), friendId)) {
                        UserProfile profile = user.getProfile();
                        if (Intrinsics.areEqual(profile != null ? profile.getColor() : null, friendId)) {
                            profile = ModelExtensions.withFollowing(profile, following);
                        }
                        user = ModelExtensions.withProfile(user, profile);
                    }
                    arrayList.add(user);
                }
                linkedHashMap.put(feedsStateId, FeedsState.copy$default(feedsState, null, null, arrayList, null, false, 27));
            }
            return linkedHashMap;
        }
        throw null;
    }

    public static final Map updateEmptyState(FeedReducerFactory factory, Map map, FeedsStateId feedsStateId) {
        if (factory != null) {
            FeedsState feedsState = (FeedsState) map.get(feedsStateId);
            // A missing entry is created first; the copy then sets its flag from whether its items
            // are empty.
            if (feedsState == null) {
                feedsState = new FeedsState(feedsStateId, null, null, null, false, 30);
            }
            return ModelExtensions.withEntry(map, feedsStateId,
                    FeedsState.copy$default(feedsState, null, null, null, null, feedsState.items.isEmpty(), 7));
        }
        throw null;
    }
}
