/*
 * Hands each FeaturedUsersCacheState within a delta to onResult, one call per occurrence,
 * following the delta's order; states of other types produce no call.
 */
package app.feed.delta;

import app.feed.state.FeaturedUsersCacheState;
import e.a.a.b.e.store.State;
import subscription.Subscriber;
import common.util.ApiUtils;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class MediaDeltaHandler implements Subscriber {
    public final Function1<FeaturedUsersCacheState, Unit> onResult;
    
    /**
     * Null callbacks are refused at construction, so the final field is set to a non-null function
     * before onDelta can run.
     */
    public MediaDeltaHandler(Function1<? super FeaturedUsersCacheState, Unit> onResult) {
        Intrinsics.checkNotNullParameter(onResult, "onResult");
        this.onResult = (Function1<FeaturedUsersCacheState, Unit>) onResult;
    }
    
    @Override
    public void onDelta(List<? extends State> delta) {
        Intrinsics.checkNotNullParameter(delta, "delta");
        List<FeaturedUsersCacheState> list = new ArrayList<>();
        for (State s : delta) {
            // The conditional cast yields null for a non-matching or null entry, which the next
            // check then discards.
            FeaturedUsersCacheState fs = (FeaturedUsersCacheState)( s instanceof FeaturedUsersCacheState ? s : null);
            if (fs != null) {
                list.add(fs);
            }
        }
        Iterable<FeaturedUsersCacheState> collection = list;
        Iterator<FeaturedUsersCacheState> iterator = collection.iterator();
        ArrayList results = new ArrayList(ApiUtils.collectionSizeOrDefault(list, 10));
        
        while (iterator.hasNext()) {
            // If the callback throws, the exception leaves onDelta and the remaining states in
            // this delta go undelivered.
            results.add(this.onResult.invoke(iterator.next()));
        }
    }
}
