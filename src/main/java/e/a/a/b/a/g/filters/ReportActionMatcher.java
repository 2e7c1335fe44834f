package e.a.a.b.a.g.filters;

import app.feed.action.Seek;
import e.a.a.b.e.store.Action;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Compares that the action type matches {@link Seek.Right} or one of its subclasses.
 */
public final class ReportActionMatcher extends Lambda<Boolean> implements Function1<Action, Boolean> {

    public static final ReportActionMatcher INSTANCE = new ReportActionMatcher();

    @Override
    public final Boolean invoke(Action action) {
        Intrinsics.checkNotNullParameter(action, "it");
        // Uses instanceof, so subclasses of Seek.Right also match.
        return action instanceof Seek.Right;
    }

    public ReportActionMatcher() {
        super(1);
    }

}
