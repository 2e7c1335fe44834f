/*
 * Zero-argument action that closes the given InterruptDialogActivity by calling finish() and
 * returns Unit, usable wherever a Function0 is expected.
 */
package app.interrupt;

import com.mivolor.audacity.screens.popups.InterruptDialogActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class InterruptDialogCloser extends Lambda implements Function0 {
    public final InterruptDialogActivity activity;

    @Override
    public final Object invoke() {
        this.activity.finish();
        return Unit.INSTANCE;
    }

    public InterruptDialogCloser(InterruptDialogActivity interruptDialogActivity) {
        super(0);
        this.activity = interruptDialogActivity;
    }
}
