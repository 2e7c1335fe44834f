package e.a.a.b.a.g.filters;

import app.feed.action.ScreenEvent;
import e.a.a.b.e.store.Action;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Compares all incoming actions for a match to the {@link ScreenEvent.ScreenPaused}
 * action or one of its subclasses.
 */
public final class DeleteActionMatcher extends Lambda<Boolean> implements Function1<Action, Boolean> {

    public static final DeleteActionMatcher INSTANCE = new DeleteActionMatcher();

    @Override
    public final Boolean invoke(Action action) {
        Intrinsics.checkNotNullParameter(action, "it");
        // Uses instanceof, so subclasses of ScreenPaused also count as a match.
        return action instanceof ScreenEvent.ScreenPaused;
    }

    public DeleteActionMatcher() {
        super(1);
    }

}
