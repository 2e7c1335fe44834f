/*
 * Forwards each AlertsState found in a store delta to a caller-supplied callback, one call per
 * matching entry, in the order the delta lists them; entries of any other State type are skipped.
 */
package app.feed.delta;

import app.feed.state.AlertsState;
import e.a.a.b.e.store.State;
import subscription.Subscriber;
import common.util.ApiUtils;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CommentDeltaHandler implements Subscriber {
    public final Function1<AlertsState, Unit> onResult;
    
    public CommentDeltaHandler(Function1<? super AlertsState, Unit> onResult) {
        Intrinsics.checkNotNullParameter(onResult, "onResult");
        this.onResult = (Function1<AlertsState, Unit>) onResult;
    }
    
    @Override
    public void onDelta(List<? extends State> delta) {
        Intrinsics.checkNotNullParameter(delta, "delta");
        // Collects the matches first; a null element fails the instanceof test and is left out, so
        // it never reaches the callback.
        List<AlertsState> list = new ArrayList<>();
        for (State s : delta) {
            AlertsState as = (AlertsState)( s instanceof AlertsState ? s : null);
            if (as != null) {
                list.add(as);
            }
        }
        Iterable<AlertsState> collection = list;
        Iterator<AlertsState> iterator = collection.iterator();
        ArrayList results = new ArrayList(ApiUtils.collectionSizeOrDefault(list, 10));
        
        // One invocation per collected state; if the callback throws, later states in the same
        // delta are not delivered.
        while (iterator.hasNext()) {
            results.add(this.onResult.invoke(iterator.next()));
        }
    }
}
