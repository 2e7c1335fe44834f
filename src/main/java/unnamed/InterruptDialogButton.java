package unnamed;

import com.mivolor.audacity.screens.popups.InterruptDialogActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The badge dialog's buttons: id 0 (confirm) and id 1 (ok) both close the dialog activity.
 */
public final class InterruptDialogButton extends Lambda<Unit> implements Function0<Unit> {
    public final int id;
    public final InterruptDialogActivity activity;

    public InterruptDialogButton(int id, InterruptDialogActivity activity) {
        super(0);
        this.id = id;
        this.activity = activity;
    }

    @Override
    public Unit invoke() {
        // Both buttons end here; finishing returns to the screen that started the dialog.
        activity.finish();
        return Unit.INSTANCE;
    }
}
