/*
 * Zero-argument callback run when the success dialog is dismissed; it closes the owning activity
 * through finishWithResult, reporting the submit as successful.
 */
package game.username.ui;

import kotlin.Unit;

public final class DismissAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final  SuccessDialogAction gameActivity;
    @Override
    public Object invoke() {
        GameUsernameActivity.finishWithResult(gameActivity.activity, true);
        return Unit.INSTANCE;
    }
    public DismissAction(SuccessDialogAction action) { super(0); gameActivity = action;}
}
