/*
 * Closes an InterruptDialogActivity when invoked: every id from 0 through 5 calls finish on the
 * receiver and returns Unit, so the id only distinguishes instances, not behaviour.
 */
package unnamed;

import com.mivolor.audacity.screens.popups.InterruptDialogActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class InterruptDialogFinisher extends Lambda implements Function0 {
    // Selects which of the merged lambda bodies runs
    public final int id;
    public final Object receiver;

    public InterruptDialogFinisher(int i, Object obj) {
        super(0);
        this.id = i;
        this.receiver = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Because the six cases do the same thing, a caller may pass any of 0 to 5; outside that
        // range, such as 6, the default throws a NullPointerException.
        switch (this.id) {
            // finish asks the activity to close; returning Unit lets this serve as a callback with
            // no result.
            case 0:
                ((InterruptDialogActivity) this.receiver).finish();
                return Unit.INSTANCE;
            case 1:
                ((InterruptDialogActivity) this.receiver).finish();
                return Unit.INSTANCE;
            case 2:
                ((InterruptDialogActivity) this.receiver).finish();
                return Unit.INSTANCE;
            case 3:
                ((InterruptDialogActivity) this.receiver).finish();
                return Unit.INSTANCE;
            case 4:
                ((InterruptDialogActivity) this.receiver).finish();
                return Unit.INSTANCE;
            case 5:
                ((InterruptDialogActivity) this.receiver).finish();
                return Unit.INSTANCE;
            default:
                throw null;
        }
    }
}
