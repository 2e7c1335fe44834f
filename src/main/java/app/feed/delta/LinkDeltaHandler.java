/*
 * Invokes onResult for every ForgotPasswordState carried by a delta, in the order they occur, and
 * skips all other states.
 */
package app.feed.delta;

import app.feed.state.ForgotPasswordState;
import e.a.a.b.e.store.State;
import subscription.Subscriber;
import common.util.ApiUtils;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class LinkDeltaHandler implements Subscriber {
    public final Function1<ForgotPasswordState, Unit> onResult;
    
    public LinkDeltaHandler(Function1<? super ForgotPasswordState, Unit> onResult) {
        Intrinsics.checkNotNullParameter(onResult, "onResult");
        // The cast only narrows the declared type of the stored function; generic types are not
        // checked at runtime.
        this.onResult = (Function1<ForgotPasswordState, Unit>) onResult;
    }
    
    @Override
    public void onDelta(List<? extends State> delta) {
        Intrinsics.checkNotNullParameter(delta, "delta");
        // Null elements in the delta are dropped here, since instanceof is false for null.
        List<ForgotPasswordState> list = new ArrayList<>();
        for (State s : delta) {
            ForgotPasswordState fs = (ForgotPasswordState)( s instanceof ForgotPasswordState ? s : null);
            if (fs != null) {
                list.add(fs);
            }
        }
        Iterable<ForgotPasswordState> collection = list;
        Iterator<ForgotPasswordState> iterator = collection.iterator();
        ArrayList results = new ArrayList(ApiUtils.collectionSizeOrDefault(list, 10));
        
        while (iterator.hasNext()) {
            // Nothing is called for an empty delta; each match gets its own call.
            results.add(this.onResult.invoke(iterator.next()));
        }
    }
}
