package app.feed.delta;

import app.feed.state.QuavoLinState;
import e.a.a.b.e.store.State;
import subscription.Subscriber;
import common.util.ApiUtils;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Passes every QuavoLinState in a delta to onResult. Other state types are ignored.
 */
public final class ArticleDeltaHandler implements Subscriber {
    public final Function1<QuavoLinState, Unit> onResult;
    
    public ArticleDeltaHandler(Function1<? super QuavoLinState, Unit> onResult) {
        Intrinsics.checkNotNullParameter(onResult, "onResult");
        this.onResult = (Function1<QuavoLinState, Unit>) onResult;
    }
    
    @Override
    public void onDelta(List<? extends State> delta) {
        // Keeps only QuavoLinState entries, in delta order. Null entries fail instanceof and are
        // dropped, and an empty delta produces no callback.
        Intrinsics.checkNotNullParameter(delta, "delta");
        List<QuavoLinState> list = new ArrayList<>();
        for (State s : delta) {
            QuavoLinState as = (QuavoLinState)( s instanceof QuavoLinState ? s : null);
            if (as != null) {
                list.add(as);
            }
        }
        Iterable<QuavoLinState> collection = list;
        Iterator<QuavoLinState> iterator = collection.iterator();
        ArrayList results = new ArrayList(ApiUtils.collectionSizeOrDefault(list, 10));
        
        // onResult runs once per matching entry, so duplicates in the delta are delivered twice.
        while (iterator.hasNext()) {
            results.add(this.onResult.invoke(iterator.next()));
        }
    }
}
