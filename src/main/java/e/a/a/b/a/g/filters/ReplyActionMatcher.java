package e.a.a.b.a.g.filters;

import app.feed.action.AlertAction;
import e.a.a.b.e.store.Action;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Compares all incoming actions for a match to the {@link AlertAction.Open}
 * action or one of its subclasses.
 */
public final class ReplyActionMatcher extends Lambda<Boolean> implements Function1<Action, Boolean> {

    public static final ReplyActionMatcher INSTANCE = new ReplyActionMatcher();

    @Override
    public final Boolean invoke(Action action) {
        Intrinsics.checkNotNullParameter(action, "it");
        // Uses instanceof, so subclasses of AlertAction.Open match as well.
        return action instanceof AlertAction.Open;
    }

    public ReplyActionMatcher() {
        super(1);
    }

}
