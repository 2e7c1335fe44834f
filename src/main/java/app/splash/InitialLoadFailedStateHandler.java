/*
 * Receives each InitialLoadFailedState, wraps it in a new LevelViewState and binds it to the
 * activity's InitialLoadFailedView. The view is read through the activity's dialogLazy.getValue()
 * on every call instead of being kept here.
 */
package app.splash;

import com.mivolor.audacity.screens.splash.InitialLoadFailedDialogActivity;

import app.feed.state.InitialLoadFailedState;
import app.ui.state.LevelViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class InitialLoadFailedStateHandler extends Lambda implements Function1 {
    public final InitialLoadFailedDialogActivity this$0;

    public InitialLoadFailedStateHandler(InitialLoadFailedDialogActivity initialLoadFailedDialogActivity) {
        super(1);
        this.this$0 = initialLoadFailedDialogActivity;
    }

    @Override
    public Object invoke(Object object) {
        // Generic bridge: it casts the argument, so a value of another type throws
        // ClassCastException, and returns Unit.
        invoke((InitialLoadFailedState) object);
        return Unit.INSTANCE;
    }

    public final void invoke(InitialLoadFailedState initialLoadFailedState) {
        // A null state throws here, before the view is touched.
        Intrinsics.checkNotNullParameter(initialLoadFailedState, "it");
        ((InitialLoadFailedView) this.this$0.dialogLazy.getValue()).bind(new LevelViewState(initialLoadFailedState));
    }
}
