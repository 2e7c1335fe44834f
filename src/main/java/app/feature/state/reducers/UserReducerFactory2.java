/*
 * Supplies the reducer for the main state, plus a static helper that rebuilds a map of squad
 * states. replaceUsers walks each entry and maps its two subscription lists user by user. It puts
 * a copy of each state under the same key in a new map, and the input map is left as it was.
 */
package app.feature.state.reducers;

import e.a.a.b.e.store.ReducerProvider;
import e.a.a.b.e.store.State;
import app.util.ModelExtensions;
import app.feed.state.MainState;
import app.feed.state.SquadsState;
import app.model.UserProfile;
import common.util.ApiUtils;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class UserReducerFactory2 implements ReducerProvider {


    /**
     * Requires a non-null MainState but builds the reducer only from this factory, so the state's
     * contents do not affect it.
     */
    @Override
    public Function2 createReducer(State state) {
        MainState mainState = (MainState) state;
        Intrinsics.checkNotNullParameter(mainState, "context");
        return new StateActionReducer(this);
    }

    // Copies every squad state, passing the users whose value matches str through copyWithFlag.
    public static final Map replaceUsers(UserReducerFactory2 userReducerFactory2, Map map, String str, boolean z) {
        List squadList;
        List<UserProfile> list;
        Objects.requireNonNull(userReducerFactory2);
        // A LinkedHashMap keeps the entries in the order the input map iterates them.
        HashMap hashMap = new LinkedHashMap();
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            String str2 = (String) entry.getKey();
            SquadsState squadsState = (SquadsState) entry.getValue();
            Iterable<UserProfile> iterable = squadsState.squadSubscriptions;
            // A null list stays null in the copy rather than becoming empty.
            if (iterable != null) {
                squadList = new ArrayList(ApiUtils.collectionSizeOrDefault(iterable, 10));
                for (UserProfile userProfile : iterable) {
                    Intrinsics.checkNotNullParameter(userProfile, "user");
                    // Intrinsics.areEqual treats two nulls as equal, so with a null str every user
                    // whose color is null gets flagged.
                    if (Intrinsics.areEqual(userProfile.getColor(), str)) {
                        userProfile = ModelExtensions.copyWithFlag(userProfile, z);
                    }
                    squadList.add(userProfile);
                }
            } else {
                squadList = null;
            }
            Iterable<UserProfile> iterable2 = squadsState.filteredSubscriptions;
            if (iterable2 != null) {
                list = new ArrayList<>(ApiUtils.collectionSizeOrDefault(iterable2, 10));
                for (UserProfile userProfile2 : iterable2) {
                    Intrinsics.checkNotNullParameter(userProfile2, "user");
                    if (Intrinsics.areEqual(userProfile2.getColor(), str)) {
                        userProfile2 = ModelExtensions.copyWithFlag(userProfile2, z);
                    }
                    list.add(userProfile2);
                }
            } else {
                list = null;
            }
            // Mask 231 keeps every field except the fourth and fifth, which take the two rebuilt
            // lists, null ones included.
            hashMap.put(str2, SquadsState.copy$default(squadsState, null, false, false, squadList, list, null, null, 0L, 231));
        }
        return hashMap;
    }
}
