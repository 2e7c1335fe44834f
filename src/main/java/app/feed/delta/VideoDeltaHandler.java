/*
 * Passes each JoinCommunitiesState occurring in a delta to onResult, once per occurrence and in
 * delta order; any other State is ignored.
 */
package app.feed.delta;

import app.feed.state.JoinCommunitiesState;
import e.a.a.b.e.store.State;
import subscription.Subscriber;
import common.util.ApiUtils;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class VideoDeltaHandler implements Subscriber {
    public final Function1<JoinCommunitiesState, Unit> onResult;
    
    /**
     * The constructor refuses a null callback, so onDelta never has to guard against one.
     */
    public VideoDeltaHandler(Function1<? super JoinCommunitiesState, Unit> onResult) {
        Intrinsics.checkNotNullParameter(onResult, "onResult");
        this.onResult = (Function1<JoinCommunitiesState, Unit>) onResult;
    }
    
    @Override
    public void onDelta(List<? extends State> delta) {
        Intrinsics.checkNotNullParameter(delta, "delta");
        List<JoinCommunitiesState> list = new ArrayList<>();
        for (State s : delta) {
            // Null or non-matching entries become null here and are dropped by the following
            // check.
            JoinCommunitiesState vs = (JoinCommunitiesState)( s instanceof JoinCommunitiesState ? s : null);
            if (vs != null) {
                list.add(vs);
            }
        }
        Iterable<JoinCommunitiesState> collection = list;
        Iterator<JoinCommunitiesState> iterator = collection.iterator();
        ArrayList results = new ArrayList(ApiUtils.collectionSizeOrDefault(list, 10));
        
        while (iterator.hasNext()) {
            // No call happens for an empty delta; a throwing callback stops the remaining
            // deliveries.
            results.add(this.onResult.invoke(iterator.next()));
        }
    }
}
