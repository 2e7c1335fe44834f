package app.client.core.common.domain.logic.delta;

import app.feed.state.SwipeDirection;
import e.a.a.b.e.store.State;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import subscription.Subscriber;

/**
 * Forwards each SwipeDirection in a delta to onResult, in list order, and ignores every other
 * state type.
 */
public final class SwipeDirectionDeltaMapper implements Subscriber {
    public final Function1<? super SwipeDirection, Unit> onResult;

    public SwipeDirectionDeltaMapper(Function1<? super SwipeDirection, Unit> onResult) {
        this.onResult = onResult;
    }

    @Override
    public void onDelta(List<? extends State> delta) {
        // An empty delta makes no call; each SwipeDirection in it gets its own call, so duplicates
        // repeat.
        for (State element : delta) {
            if (element instanceof SwipeDirection) {
                // Runs inline on the thread that delivers the delta.
                onResult.invoke((SwipeDirection) element);
            }
        }
    }
}
