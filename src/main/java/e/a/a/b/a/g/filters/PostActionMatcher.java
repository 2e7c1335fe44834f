package e.a.a.b.a.g.filters;

import app.feed.action.AuthAction;
import e.a.a.b.e.store.Action;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Compares all incoming actions for a match to the {@link AuthAction.Success} action
 * or one of its subclasses.
 */
public final class PostActionMatcher extends Lambda<Boolean> implements Function1<Action, Boolean> {

    public static final PostActionMatcher INSTANCE = new PostActionMatcher();

    @Override
    public final Boolean invoke(Action action) {
        Intrinsics.checkNotNullParameter(action, "it");
        // Uses instanceof, so subclasses of AuthAction.Success match as well.
        return action instanceof AuthAction.Success;
    }

    public PostActionMatcher() {
        super(1);
    }

}
