package game.username.ui;

import w.s;

/**
 * Runs when the success dialog is dismissed and finishes the activity, reporting success.
 */
public final class DismissAction extends w.z.c.l implements w.z.b.a {
    public final  SuccessDialogAction gameActivity;
    @Override
    public Object d() {
        GameUsernameActivity.finishWithResult(gameActivity.activity, true);
        return s.a;
    }
    public DismissAction(SuccessDialogAction action) { super(0); gameActivity = action;}
}
