/*
 * Callback that receives either a map of player names keyed by GamerIdType or an error. It stores
 * the map on the InterruptDialogActivity and asks the activity to refresh its dialog.
 */
package app.interrupt;

import com.mivolor.audacity.screens.popups.InterruptDialogActivity;

import java.util.Map;

import app.notification.types.GamerIdType;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class InterruptDataHandler extends Lambda<Unit> implements Function2<Map<GamerIdType, String>, Throwable, Unit> {
    public final InterruptDialogActivity activity;

    @Override
    public final Unit invoke(Map<GamerIdType, String> map, Throwable throwable) {
        // finish() does not return from this method, so on error the given map is still stored and
        // updateDialog still runs.
        if (throwable != null) {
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
