/*
 * Wraps an optional no-argument callback as a one-argument text handler for
 * HighlightableTextView.highlightAll, ignoring which text was tapped.
 */
package app.ui.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TextClickAction extends Lambda<Unit> implements Function1<String, Unit> {
    public final Function0 action;

    public TextClickAction(Function0 action) {
        super(1);
        this.action = action;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(String text) {
        String it = text;
        // The tapped text must be non-null even though it is never used; a null callback makes the
        // tap do nothing.
        Intrinsics.checkNotNullParameter(it, "it");
        Function0 callback = this.action;
        if (callback != null) {
            Unit result = (Unit) callback.invoke();
        }
        return Unit.INSTANCE;
    }
}
