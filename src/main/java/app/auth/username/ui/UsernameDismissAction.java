/*
 * Runs the same close sequence as the click variant, but from a String callback. The string is
 * only checked for null and its content is not used; the activity's overlay from dismissDialog is
 * dismissed, then the activity is finished.
 */
package app.auth.username.ui;

import com.mivolor.audacity.screens.authentication.username.UpdateUsernameActivity;

import app.device.util.Overlay;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Lambda wrapper for Function1 that dismisses a dialog and finishes the activity.
 */
public final class UsernameDismissAction extends Lambda<Unit> implements Function1<String, Unit> {

    public final UpdateUsernameActivity activity;

    public UsernameDismissAction(UpdateUsernameActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Unit invoke(String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        ((Overlay) activity.dismissDialog.getValue()).dismiss();
        activity.finish();
        return Unit.INSTANCE;
    }
}
