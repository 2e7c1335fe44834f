/*
 * Passes each SearchState in a delta to onResult in delta order, ignoring other state types and
 * null entries.
 */
package app.feed.delta;

import app.feed.state.SearchState;
import e.a.a.b.e.store.State;
import subscription.Subscriber;
import common.util.ApiUtils;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileDeltaHandler implements Subscriber {
    public final Function1<SearchState, Unit> onResult;
    
    public ProfileDeltaHandler(Function1<? super SearchState, Unit> onResult) {
        Intrinsics.checkNotNullParameter(onResult, "onResult");
        // Stored after an unchecked narrowing cast; onDelta only passes SearchState values to it.
        this.onResult = (Function1<SearchState, Unit>) onResult;
    }
    
    @Override
    public void onDelta(List<? extends State> delta) {
        Intrinsics.checkNotNullParameter(delta, "delta");
        // Matches are gathered into a fresh list before any callback runs, so the callback cannot
        // change which states are selected.
        List<SearchState> list = new ArrayList<>();
        for (State s : delta) {
            SearchState ss = (SearchState)( s instanceof SearchState ? s : null);
            if (ss != null) {
                list.add(ss);
            }
        }
        Iterable<SearchState> collection = list;
        Iterator<SearchState> iterator = collection.iterator();
        ArrayList results = new ArrayList(ApiUtils.collectionSizeOrDefault(list, 10));
        
        while (iterator.hasNext()) {
            // Repeated SearchState entries each cause their own call; an empty selection causes
            // none.
            results.add(this.onResult.invoke(iterator.next()));
        }
    }
}
