/*
 * Performs one of two navigator actions for the activity enclosing an
 * AccountSuspendedDialogAction: id 0 opens support and id 1 signs out, both passing that enclosing
 * activity (this$0) as the argument.
 */
package unnamed;

import app.splash.AccountSuspendedDialogAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SettingsInteractorDispatch extends Lambda implements Function0 {
    // Selects which of the merged lambda bodies runs
    public final int id;
    public final Object receiver;

    public SettingsInteractorDispatch(int i, Object obj) {
        super(0);
        this.id = i;
        this.receiver = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.id;
        // this$0 is read from the receiver on each call rather than stored in this object.
        if (i == 0) {
            ((AccountSuspendedDialogAction) this.receiver).this$0.getNavigator().openSupport(((AccountSuspendedDialogAction) this.receiver).this$0);
            return Unit.INSTANCE;
        } else if (i == 1) {
            ((AccountSuspendedDialogAction) this.receiver).this$0.getNavigator().signOut(((AccountSuspendedDialogAction) this.receiver).this$0);
            return Unit.INSTANCE;
        } else {
            // Any other id throws a NullPointerException.
            throw null;
        }
    }
}
