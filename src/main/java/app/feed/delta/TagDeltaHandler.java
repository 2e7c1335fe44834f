/*
 * Works in two passes over a delta: it first collects the QuadaRaState entries in their original
 * order, then invokes the stored callback once for each, so duplicate entries cause repeated
 * calls.
 */
package app.feed.delta;

import app.feed.state.QuadaRaState;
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
 * Passes every QuadaRaState in a delta to onResult. Other state types are ignored.
 */
public final class TagDeltaHandler implements Subscriber {
    public final Function1<QuadaRaState, Unit> onResult;
    
    /**
     * Rejects a null callback with an exception, so a misconfigured handler fails when it is built
     * rather than on its first delta.
     */
    public TagDeltaHandler(Function1<? super QuadaRaState, Unit> onResult) {
        Intrinsics.checkNotNullParameter(onResult, "onResult");
        this.onResult = (Function1<QuadaRaState, Unit>) onResult;
    }
    
    @Override
    public void onDelta(List<? extends State> delta) {
        Intrinsics.checkNotNullParameter(delta, "delta");
        List<QuadaRaState> list = new ArrayList<>();
        for (State s : delta) {
            // A null entry fails the instanceof test, is mapped to null and skipped.
            QuadaRaState gs = (QuadaRaState)( s instanceof QuadaRaState ? s : null);
            if (gs != null) {
                list.add(gs);
            }
        }
        Iterable<QuadaRaState> collection = list;
        Iterator<QuadaRaState> iterator = collection.iterator();
        ArrayList results = new ArrayList(ApiUtils.collectionSizeOrDefault(list, 10));
        
        while (iterator.hasNext()) {
            results.add(this.onResult.invoke(iterator.next()));
        }
    }
}
