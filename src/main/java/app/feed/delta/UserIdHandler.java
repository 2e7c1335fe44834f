/*
 * Searches the Comment lists inside each QuadaRaState of a delta, with the match key and callback
 * fixed at construction. States are handled in delta order and each is searched on its own, so a
 * delta with three QuadaRaStates can trigger up to three calls.
 */
package app.feed.delta;

import app.feed.state.QuadaRaState;
import app.model.Comment;
import e.a.a.b.e.store.State;
import subscription.Subscriber;
import common.util.ApiUtils;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * For each QuadaRaState in a delta, delivers at most one Comment from its items, namely the
 * first whose getBody() equals userId.
 */
public final class UserIdHandler implements Subscriber {
    /**
     * Match key compared with null-tolerant equality to each comment's getBody() value; a comment
     * with a null body never matches, since the constructor keeps this key non-null.
     */
    public final String userId;
    public final Function1<Comment, Unit> onResult;
    
    @Override
    public void onDelta(List<? extends State> delta) {
        Intrinsics.checkNotNullParameter(delta, "delta");
        List<QuadaRaState> mappedDelta = new ArrayList<>();
        
        for (State s : delta) {
            QuadaRaState gs = (QuadaRaState)( s instanceof QuadaRaState ? s : null);
            if (gs != null) {
                mappedDelta.add(gs);
            }
        }
        
        ArrayList results = new ArrayList(ApiUtils.collectionSizeOrDefault(mappedDelta, 10));
        Iterable<QuadaRaState> states = mappedDelta;
        
        for (QuadaRaState state : states) {
            // Reset for every state, so a match found in an earlier state is not carried into the
            // next one.
            Comment result = null;
            
            // An empty items list leaves result null, so this state produces no call.
            for (Comment c : state.items) {
                if (Intrinsics.areEqual(c.getBody(), this.userId)) {
                    result = c;
                    break;
                }
            }
            
            Unit unit = null;
            if (result != null) {
                this.onResult.invoke(result);
                unit = Unit.INSTANCE;
            }
            results.add(unit);
        }
    }

    public UserIdHandler(String userId, Function1<? super Comment, Unit> onResult) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(onResult, "onResult");
        this.userId = userId;
        this.onResult = (Function1<Comment, Unit>) onResult;
    }
}
