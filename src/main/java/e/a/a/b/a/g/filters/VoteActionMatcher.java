package e.a.a.b.a.g.filters;

import app.feed.action.PasswordReset;
import e.a.a.b.e.store.Action;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Compares all incoming actions for a match to the {@link PasswordReset.SubmitSuccess} action
 * or one of its subclasses.
 */
public final class VoteActionMatcher extends Lambda<Boolean> implements Function1<Action, Boolean> {

    public static final VoteActionMatcher INSTANCE = new VoteActionMatcher();

    @Override
    public final Boolean invoke(Action action) {
        Intrinsics.checkNotNullParameter(action, "it");
        // Uses instanceof, so subclasses of SubmitSuccess also count as a match.
        return action instanceof PasswordReset.SubmitSuccess;
    }

    public VoteActionMatcher() {
        super(1);
    }

}
