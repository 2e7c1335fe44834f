/*
 * Finds, in each delta, the first CommentState whose feedItemId equals the id given at
 * construction and hands that single state to onResult; no call is made when none matches. Later
 * CommentStates with the same id in that delta are not delivered.
 */
package app.feed.delta;

import app.feed.state.CommentState;
import e.a.a.b.e.store.State;
import subscription.Subscriber;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FeedItemIdHandler implements Subscriber {
    public final String feedItemId;
    public final Function1<CommentState, Unit> onResult;
    
    @Override
    public void onDelta(List<? extends State> delta) {
        Intrinsics.checkNotNullParameter(delta, "delta");
        List<CommentState> list = new ArrayList<>();
        for (State s : delta) {
            CommentState cs = (CommentState)( s instanceof CommentState ? s : null);
            if (cs != null) {
                list.add(cs);
            }
        }
        
        List<CommentState> filter = list;
        Iterator<CommentState> iterator = filter.iterator();
        // Candidate holder: set to each element in turn and cleared after a mismatch, so null
        // after the loop means no match.
        CommentState unaryMinus = null;
        
        while (iterator.hasNext()) {
            unaryMinus = iterator.next();
            // Intrinsics.areEqual is a null-tolerant equals, so a CommentState with a null
            // feedItemId fails to match rather than throwing.
            if (Intrinsics.areEqual(unaryMinus.feedItemId, this.feedItemId)) {
                break;
            }
            unaryMinus = null;
        }
        
        CommentState result = unaryMinus;
        if (result != null) {
            this.onResult.invoke(result);
        }
    }

    public FeedItemIdHandler(String feedItemId, Function1<? super CommentState, Unit> onResult) {
        Intrinsics.checkNotNullParameter(feedItemId, "feedItemId");
        Intrinsics.checkNotNullParameter(onResult, "onResult");
        this.feedItemId = feedItemId;
        this.onResult = (Function1<CommentState, Unit>) onResult;
    }
}
