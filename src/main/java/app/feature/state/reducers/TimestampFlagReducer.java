/*
 * Updates NotificationsState from ControlEvent actions. A reset replaces the timestamp and keeps
 * isEnabled, a toggle replaces both, and any other action returns the old state.
 */
package app.feature.state.reducers;

import e.a.a.b.e.store.Action;
import app.feed.action.ControlEvent;
import app.feed.state.NotificationsState;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TimestampFlagReducer extends Lambda<NotificationsState> implements Function2<NotificationsState, Action, NotificationsState> {
    /**
     * The reducer holds no fields, so PresenceReducerFactory hands out this one instance.
     */
    public static final TimestampFlagReducer INSTANCE = new TimestampFlagReducer();

    public TimestampFlagReducer() {
        super(2);
    }

    @Override
    public NotificationsState invoke(NotificationsState old, Action action) {
        Intrinsics.checkNotNullParameter(old, "old");
        Intrinsics.checkNotNullParameter(action, "action");
        NotificationsState notificationsState = old;
        if (action instanceof ControlEvent.ControlReset) {
            notificationsState = new NotificationsState(((ControlEvent.ControlReset) action).timestamp, old.isEnabled);
        } else if (action instanceof ControlEvent.ControlToggle) {
            // The enabled value is taken from the action rather than flipped from the old one, so
            // two toggles that both carry true leave it true.
            notificationsState = new NotificationsState(((ControlEvent.ControlToggle) action).timestamp, ((ControlEvent.ControlToggle) action).value);
        }
        return notificationsState;
    }
}
