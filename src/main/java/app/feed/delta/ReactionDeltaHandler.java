/*
 * Sends each NotificationsState found in a delta to onResult, one call per entry in order, leaving
 * other State types unhandled.
 */
package app.feed.delta;

import app.feed.state.NotificationsState;
import e.a.a.b.e.store.State;
import subscription.Subscriber;
import common.util.ApiUtils;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ReactionDeltaHandler implements Subscriber {
    public final Function1<NotificationsState, Unit> onResult;
    
    /**
     * A null callback is rejected with an exception when the handler is built.
     */
    public ReactionDeltaHandler(Function1<? super NotificationsState, Unit> onResult) {
        Intrinsics.checkNotNullParameter(onResult, "onResult");
        this.onResult = (Function1<NotificationsState, Unit>) onResult;
    }
    
    @Override
    public void onDelta(List<? extends State> delta) {
        Intrinsics.checkNotNullParameter(delta, "delta");
        // Selection completes before delivery begins, so the calls follow the order of
        // NotificationsState entries in the delta.
        List<NotificationsState> list = new ArrayList<>();
        for (State s : delta) {
            NotificationsState ns = (NotificationsState)( s instanceof NotificationsState ? s : null);
            if (ns != null) {
                list.add(ns);
            }
        }
        Iterable<NotificationsState> collection = list;
        Iterator<NotificationsState> iterator = collection.iterator();
        ArrayList results = new ArrayList(ApiUtils.collectionSizeOrDefault(list, 10));
        
        while (iterator.hasNext()) {
            // An exception from the callback ends this onDelta call and skips later entries.
            results.add(this.onResult.invoke(iterator.next()));
        }
    }
}
