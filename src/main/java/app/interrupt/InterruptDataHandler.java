package app.interrupt;

import com.mivolor.audacity.screens.popups.InterruptDialogActivity;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Receives the player names result or an error, then refreshes the dialog.
 */
public final class InterruptDataHandler extends Lambda implements Function2 {
    public final InterruptDialogActivity activity;

    @Override
    public final Object invoke(Object object, Object object2) {
        Throwable throwable = (Throwable)object2;
        Map map = (Map)object;
        if (throwable != null) {
            // finish() does not return early, so the map is still stored and the dialog still
            // updated after an error.
            this.activity.finish();
        }
        this.activity.playerNames = map;
        InterruptDialogActivity.updateDialog(this.activity);
        return Unit.INSTANCE;
    }

    public InterruptDataHandler(InterruptDialogActivity interruptDialogActivity) {
        super(2);
        this.activity = interruptDialogActivity;
    }
}
