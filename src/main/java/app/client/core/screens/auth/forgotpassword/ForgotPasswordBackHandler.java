package app.client.core.screens.auth.forgotpassword;

import com.mivolor.audacity.screens.authentication.forgotpassword.ForgotPasswordActivity;

import app.device.util.Overlay;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import w.z.c.j;

/**
 * Function reference to ForgotPasswordActivity.goBack(); this.i holds the bound activity.
 */
public final class ForgotPasswordBackHandler extends j implements Function0<Unit> {
  public ForgotPasswordBackHandler(ForgotPasswordActivity forgotPasswordActivity) {
    super(0, forgotPasswordActivity, ForgotPasswordActivity.class, "goBack", "goBack()V", 0);
  }

  @Override
  public Unit invoke() {
    ForgotPasswordActivity forgotPasswordActivity = (ForgotPasswordActivity) this.i;
    ((Overlay) forgotPasswordActivity.dialog.getValue()).dismiss();
    forgotPasswordActivity.finish();
    return Unit.INSTANCE;
  }
}
