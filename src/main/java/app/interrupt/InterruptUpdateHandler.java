package app.interrupt;

import com.mivolor.audacity.screens.popups.InterruptDialogActivity;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Receives the parent consents result or an error, then refreshes the dialog.
 */
public final class InterruptUpdateHandler extends Lambda implements Function2 {
    public final InterruptDialogActivity activity;

    @Override
    public final Object invoke(Object object, Object object2) {
        Throwable throwable = (Throwable)object2;
        Map map = (Map)object;
        if (throwable != null) {
            // finish() does not return early, so the consents are still stored and the dialog
            // still updated after an error.
            this.activity.finish();
        }
        this.activity.parentConsents = map;
        InterruptDialogActivity.updateDialog(this.activity);
        return Unit.INSTANCE;
    }

    public InterruptUpdateHandler(InterruptDialogActivity interruptDialogActivity) {
        super(2);
        this.activity = interruptDialogActivity;
    }
}
