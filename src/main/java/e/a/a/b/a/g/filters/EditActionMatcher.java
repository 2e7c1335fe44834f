package e.a.a.b.a.g.filters;

import app.feed.action.ScreenEvent;
import e.a.a.b.e.store.Action;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Compares all incoming actions for a match to the {@link ScreenEvent.ScreenResumed}
 * action or one of its subclasses.
 */
public final class EditActionMatcher extends Lambda<Boolean> implements Function1<Action, Boolean> {

    public static final EditActionMatcher INSTANCE = new EditActionMatcher();

    @Override
    public final Boolean invoke(Action action) {
        Intrinsics.checkNotNullParameter(action, "it");
        // Uses instanceof, so subclasses of ScreenResumed count as a match.
        return action instanceof ScreenEvent.ScreenResumed;
    }

    public EditActionMatcher() {
        super(1);
    }

}
