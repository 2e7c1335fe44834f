/*
 * Callback that receives either a map of parent consent flags keyed by GamerIdType or an error. It
 * stores the map as parentConsents on the InterruptDialogActivity and refreshes the dialog, in the
 * same way InterruptDataHandler handles player names.
 */
package app.interrupt;

import com.mivolor.audacity.screens.popups.InterruptDialogActivity;

import java.util.Map;

import app.notification.types.GamerIdType;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class InterruptUpdateHandler extends Lambda<Unit> implements Function2<Map<GamerIdType, Boolean>, Throwable, Unit> {
    public final InterruptDialogActivity activity;

    @Override
    public final Unit invoke(Map<GamerIdType, Boolean> map, Throwable throwable) {
        // On error the activity is asked to finish, but execution continues, so parentConsents is
        // still overwritten and updateDialog still runs.
        if (throwable != null) {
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
