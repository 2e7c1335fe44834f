/*
 * Picks the next splash step when invoked. If the splash view model reports isEnabled, it shows a
 * hard-update dialog whose single button runs SplashHardUpdateRetryAction. Otherwise it asks the
 * session view model to load the user. The branches exclude each other, so while the dialog is
 * taken no user load starts from here.
 */
package app.splash;

import android.app.Dialog;

import com.mivolor.audacity.screens.splash.SplashActivity;
import com.evnofen.video.app.R;

import app.ui.dialog.DialogFactory;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SplashNavigationAction extends Lambda implements Function0 {
    public final SplashActivity this$0;

    public SplashNavigationAction(SplashActivity splashActivity) {
        super(0);
        this.this$0 = splashActivity;
    }

    @Override
    public Object invoke() {
        // Checked on each invocation, so the result follows the view model's state at that moment.
        if (this.this$0.splashViewModel.isEnabled()) {
            DialogFactory dialogFactory = DialogFactory.instance;
            SplashActivity splashActivity = this.this$0;
            SplashHardUpdateRetryAction splashHardUpdateRetryAction = new SplashHardUpdateRetryAction(this);
            Intrinsics.checkNotNullParameter((Object) dialogFactory, "$this$buildNavigateToGooglePlayDialog");
            Intrinsics.checkNotNullParameter((Object) splashActivity, "context");
            Intrinsics.checkNotNullParameter((Object) splashHardUpdateRetryAction, "action");
            // Unlike the account-suspended dialog, no text action is given and false is passed
            // where that dialog passes true.
            Dialog dialog = DialogFactory.createOneButtonDialog(dialogFactory, splashActivity, R.string.dialog_hard_update_title, null, R.string.dialog_hard_update_message, null, R.string.dialog_hard_update_button_go, null, splashHardUpdateRetryAction, null, null, 0, 0, null, false, 16212);
            Intrinsics.checkNotNullParameter((Object) dialog, "dialog");
            dialog.show();
            return Unit.INSTANCE;
        }
        // Reached only when isEnabled is false.
        this.this$0.sessionViewModel.loadUser();
        return Unit.INSTANCE;
    }
}
