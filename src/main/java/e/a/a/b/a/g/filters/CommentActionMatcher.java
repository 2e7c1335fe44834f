/*
 * Predicate that is true only for Seek.CentreRight actions or their subclasses; the shared
 * INSTANCE holds no state, and a null action fails the not-null check.
 */
package e.a.a.b.a.g.filters;

import app.feed.action.Seek;
import e.a.a.b.e.store.Action;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CommentActionMatcher extends Lambda<Boolean> implements Function1<Action, Boolean> {
    public static final CommentActionMatcher INSTANCE = new CommentActionMatcher();

    @Override
    public final Boolean invoke(Action action) {
        Intrinsics.checkNotNullParameter(action, "it");
        return action instanceof Seek.CentreRight;
    }

    public CommentActionMatcher() {
        super(1);
    }
}
