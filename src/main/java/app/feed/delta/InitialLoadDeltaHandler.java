/*
 * Reports each InitialLoadFailedState that appears in a delta through onResult, once per
 * occurrence and in delta order; other states get no call.
 */
package app.feed.delta;

import app.feed.state.InitialLoadFailedState;
import e.a.a.b.e.store.State;
import subscription.Subscriber;
import common.util.ApiUtils;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class InitialLoadDeltaHandler implements Subscriber {
    public final Function1<InitialLoadFailedState, Unit> onResult;
    
    /**
     * The callback is required: a null argument is rejected here rather than failing later inside
     * onDelta.
     */
    public InitialLoadDeltaHandler(Function1<? super InitialLoadFailedState, Unit> onResult) {
        Intrinsics.checkNotNullParameter(onResult, "onResult");
        this.onResult = (Function1<InitialLoadFailedState, Unit>) onResult;
    }
    
    @Override
    public void onDelta(List<? extends State> delta) {
        Intrinsics.checkNotNullParameter(delta, "delta");
        // Duplicates are kept: if the same failure state appears twice in a delta, onResult runs
        // twice.
        List<InitialLoadFailedState> list = new ArrayList<>();
        for (State s : delta) {
            InitialLoadFailedState fs = (InitialLoadFailedState)( s instanceof InitialLoadFailedState ? s : null);
            if (fs != null) {
                list.add(fs);
            }
        }
        Iterable<InitialLoadFailedState> collection = list;
        Iterator<InitialLoadFailedState> iterator = collection.iterator();
        ArrayList results = new ArrayList(ApiUtils.collectionSizeOrDefault(list, 10));
        
        while (iterator.hasNext()) {
            // A callback that throws stops delivery for the rest of this delta.
            results.add(this.onResult.invoke(iterator.next()));
        }
    }
}
