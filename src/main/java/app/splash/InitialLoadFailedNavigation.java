/*
 * No-argument callback bound to an InitialLoadFailedDialogActivity. When invoked, it passes that
 * activity's navigator and the activity itself to t.U1 along with fixed remaining arguments, then
 * returns Unit.
 */
package app.splash;

import com.mivolor.audacity.screens.splash.InitialLoadFailedDialogActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import w1.u.t;

public final class InitialLoadFailedNavigation extends Lambda implements Function0 {
    public final InitialLoadFailedDialogActivity this$0;

    public InitialLoadFailedNavigation(InitialLoadFailedDialogActivity initialLoadFailedDialogActivity) {
        super(0);
        this.this$0 = initialLoadFailedDialogActivity;
    }

    @Override
    public Object invoke() {
        // The navigator field is read at each call, so a navigator replaced on the activity later
        // is the one used.
        t.U1(this.this$0.navigator, this.this$0, null, null, 6, null);
        return Unit.INSTANCE;
    }
}
