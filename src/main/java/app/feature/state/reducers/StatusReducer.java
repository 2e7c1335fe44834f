/*
 * Maps each of the four Seek actions to the SwipeDirection of the same name, carrying the action's
 * time value over. Any other action returns the incoming direction unchanged, so the last seek
 * stays in effect.
 */
package app.feature.state.reducers;

import app.feed.action.Seek;
import app.feed.state.SwipeDirection;
import e.a.a.b.e.store.Action;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class StatusReducer extends Lambda<SwipeDirection> implements Function2<SwipeDirection, Action, SwipeDirection> {
    /**
     * The reducer has no fields, so StatusReducerFactory hands out this one shared instance on
     * every call.
     */
    public static final StatusReducer INSTANCE = new StatusReducer();

    public StatusReducer() {
        super(2);
    }

    @Override
    public SwipeDirection invoke(SwipeDirection swipeDirection, Action action) {
        Action action2 = action;
        if (action2 instanceof Seek.Left) {
            return new SwipeDirection.Left(((Seek.Left) action2).time);
        }
        if (action2 instanceof Seek.CentreLeft) {
            return new SwipeDirection.CentreLeft(((Seek.CentreLeft) action2).time);
        }
        if (action2 instanceof Seek.CentreRight) {
            return new SwipeDirection.CentreRight(((Seek.CentreRight) action2).time);
        }
        if (action2 instanceof Seek.Right) {
            return new SwipeDirection.Right(((Seek.Right) action2).time);
        }
        return swipeDirection;
    }
}
