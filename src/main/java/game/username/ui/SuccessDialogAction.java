/*
 * Validation callback that GameUsernameActivity registers on its presenter; each call builds and
 * shows a one-button success dialog that carries the activity's stored avatar URI. The OK button
 * runs NoOpAction, while dismissing the dialog runs DismissAction, which finishes the activity
 * with success true.
 */
package game.username.ui;

import android.net.Uri;

import app.ui.dialog.DialogFactory;

import com.evnofen.video.app.R;

import kotlin.Unit;

public final class SuccessDialogAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public final GameUsernameActivity activity;

    public SuccessDialogAction(GameUsernameActivity activit) { super(1); activity = activit; }

    @Override
    public Object invoke(Object obj) {
        // The string argument plays no further part; title and message come from fixed resources.
        w.z.c.k.e((String)obj, "it");
        DialogFactory dialogFactory = DialogFactory.instance;
        GameUsernameActivity activity1 = activity;
        // avatarUri is whatever UserLoadedAction last stored, and it is null if no profile has
        // arrived yet.
        Uri uri = activity1.avatarUri;
        kotlin.jvm.functions.Function0 action = NoOpAction.instance;
        // A new DismissAction is made for each dialog and holds this callback to reach the
        // activity.
        DismissAction action2 = new DismissAction(this);
        w.z.c.k.e(dialogFactory, "$this$buildQuadaRaUsernameSuccessDialog");
        w.z.c.k.e(activity1, "context");
        w.z.c.k.e(action, "okButtonAction");
        w.z.c.k.e(action2, "onDismissAction");
        Integer okButtonResId = Integer.valueOf((int) R.string.ok);
        DialogFactory.createOneButtonDialog(dialogFactory,
                        activity1, R.string.dialog_game_with_me_username_success_title, null,
                        R.string.dialog_game_with_me_username_success_message, null,
                        okButtonResId, null,
                        action, action2, null, 0, 0, uri,
                        false, 11860).show();

        return Unit.INSTANCE;
    }

}
