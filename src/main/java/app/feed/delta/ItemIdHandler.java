/*
 * Picks from each delta the first FeedItemState whose feedItemId matches the handler's fixed id
 * and passes it to onResult. States of other types are filtered out before the search, and a delta
 * without a match produces no call.
 */
package app.feed.delta;

import app.feed.state.FeedItemState;
import e.a.a.b.e.store.State;
import subscription.Subscriber;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ItemIdHandler implements Subscriber {
    /**
     * Match key set in the constructor, which rejects null; compared with null-tolerant equality
     * against each FeedItemState.
     */
    public final String feedItemId;
    public final Function1<FeedItemState, Unit> onResult;
    
    @Override
    public void onDelta(List<? extends State> delta) {
        Intrinsics.checkNotNullParameter(delta, "delta");
        List<FeedItemState> list = new ArrayList<>();
        for (State s : delta) {
            FeedItemState fs = (FeedItemState)( s instanceof FeedItemState ? s : null);
            if (fs != null) {
                list.add(fs);
            }
        }
        
        List<FeedItemState> filter = list;
        Iterator<FeedItemState> iterator = filter.iterator();
        FeedItemState unaryMinus = null;
        
        while (iterator.hasNext()) {
            unaryMinus = iterator.next();
            if (Intrinsics.areEqual(unaryMinus.feedItemId, this.feedItemId)) {
                break;
            }
            // Clearing on a miss matters: without it the last examined state would be delivered
            // even when nothing matched.
            unaryMinus = null;
        }
        
        FeedItemState result = unaryMinus;
        if (result != null) {
            this.onResult.invoke(result);
        }
    }

    public ItemIdHandler(String feedItemId, Function1<? super FeedItemState, Unit> onResult) {
        Intrinsics.checkNotNullParameter(feedItemId, "feedItemId");
        Intrinsics.checkNotNullParameter(onResult, "onResult");
        this.feedItemId = feedItemId;
        this.onResult = (Function1<FeedItemState, Unit>) onResult;
    }
}
