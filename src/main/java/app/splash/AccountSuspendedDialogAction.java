/*
 * Callback that answers a SessionError on the splash screen by building and showing a one-button
 * dialog with the account-suspended title, body and an OK label. The error is only null-checked,
 * and nothing in it reaches the dialog. Two SettingsInteractorDispatch objects are built, told
 * apart by index 0 or 1 and each holding this callback, and are passed as the dialog's button
 * action and text action.
 */
package app.splash;

import android.app.Dialog;

import com.mivolor.audacity.screens.splash.SplashActivity;
import com.evnofen.video.app.R;

import app.model.SessionError;
import app.ui.dialog.DialogFactory;

import unnamed.SettingsInteractorDispatch;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AccountSuspendedDialogAction extends Lambda implements Function1 {
    public final SplashActivity this$0;

    public AccountSuspendedDialogAction(SplashActivity splashActivity) {
        super(1);
        this.this$0 = splashActivity;
    }

    @Override
    public Object invoke(Object object) {
        // Generic Function1 entry point: it casts to SessionError, so any other argument type
        // throws ClassCastException, and it returns Unit.
        invoke((SessionError) object);
        return Unit.INSTANCE;
    }

    public final void invoke(SessionError sessionError) {
        Intrinsics.checkNotNullParameter(sessionError, "it");
        DialogFactory dialogFactory = DialogFactory.instance;
        SplashActivity splashActivity = this.this$0;
        SettingsInteractorDispatch settingsInteractorDispatch = new SettingsInteractorDispatch(0, this);
        SettingsInteractorDispatch settingsInteractorDispatch2 = new SettingsInteractorDispatch(1, this);
        // A null for any of these four throws before a dialog is created.
        Intrinsics.checkNotNullParameter((Object) dialogFactory, "$this$buildUserSuspendedDialog");
        Intrinsics.checkNotNullParameter((Object) splashActivity, "context");
        Intrinsics.checkNotNullParameter((Object) settingsInteractorDispatch, "buttonAction");
        Intrinsics.checkNotNullParameter((Object) settingsInteractorDispatch2, "textAction");
        Dialog dialog = DialogFactory.createOneButtonDialog(dialogFactory, splashActivity, R.string.dialog_splash_account_suspended_title, null, R.string.dialog_splash_account_suspended_body, null, R.string.ok, null, settingsInteractorDispatch, null, settingsInteractorDispatch2, 0, 0, null, true, 7508);
        Intrinsics.checkNotNullParameter((Object) dialog, "dialog");
        // The dialog is shown at once and no reference to it is kept, so nothing here can dismiss
        // it later.
        dialog.show();
    }
}
