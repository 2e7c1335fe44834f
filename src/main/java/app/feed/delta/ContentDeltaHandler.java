/*
 * Relays every AvatarState contained in a delta to onResult, keeping delta order and ignoring all
 * other State types.
 */
package app.feed.delta;

import app.feed.state.AvatarState;
import e.a.a.b.e.store.State;
import subscription.Subscriber;
import common.util.ApiUtils;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ContentDeltaHandler implements Subscriber {
    public final Function1<AvatarState, Unit> onResult;
    
    /**
     * Fails with an exception on a null callback, so onDelta can invoke onResult without a null
     * check.
     */
    public ContentDeltaHandler(Function1<? super AvatarState, Unit> onResult) {
        Intrinsics.checkNotNullParameter(onResult, "onResult");
        this.onResult = (Function1<AvatarState, Unit>) onResult;
    }
    
    @Override
    public void onDelta(List<? extends State> delta) {
        Intrinsics.checkNotNullParameter(delta, "delta");
        // Filtering finishes before any callback runs, so the callback walks a fixed list built
        // only from this delta.
        List<AvatarState> list = new ArrayList<>();
        for (State s : delta) {
            AvatarState as = (AvatarState)( s instanceof AvatarState ? s : null);
            if (as != null) {
                list.add(as);
            }
        }
        Iterable<AvatarState> collection = list;
        Iterator<AvatarState> iterator = collection.iterator();
        ArrayList results = new ArrayList(ApiUtils.collectionSizeOrDefault(list, 10));
        
        // An empty delta, or one without AvatarState, never enters this loop and makes no call.
        while (iterator.hasNext()) {
            results.add(this.onResult.invoke(iterator.next()));
        }
    }
}
