/*
 * No-argument callback bound to one ForgotPasswordActivity: invoking it dismisses the activity's
 * overlay and then finishes the activity, the same two steps the View-taking back handler runs.
 */
package app.client.core.screens.auth.forgotpassword;

import com.mivolor.audacity.screens.authentication.forgotpassword.ForgotPasswordActivity;

import app.device.util.Overlay;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Function reference to ForgotPasswordActivity.goBack(); this.receiver holds the bound activity.
 */
public final class ForgotPasswordBackHandler extends FunctionReferenceImpl implements Function0 {
  public ForgotPasswordBackHandler(ForgotPasswordActivity forgotPasswordActivity) {
    // Arity 0, then the bound receiver, declared class, target name, JVM signature and flag 0, in
    // the order FunctionReferenceImpl expects.
    super(0, forgotPasswordActivity, ForgotPasswordActivity.class, "goBack", "goBack()V", 0);
  }

  @Override
  public Unit invoke() {
    ForgotPasswordActivity forgotPasswordActivity = (ForgotPasswordActivity) this.receiver;
    ((Overlay) forgotPasswordActivity.dialog.getValue()).dismiss();
    forgotPasswordActivity.finish();
    return Unit.INSTANCE;
  }
}
