/*
 * Click callback taking a View: it reaches the forgot-password activity through the
 * BackButtonOwner's activity field, dismisses that activity's overlay and then finishes the
 * activity, returning Unit.
 */
package app.client.core.screens.auth.forgotpassword;

import android.view.View;

import com.mivolor.audacity.screens.authentication.forgotpassword.ForgotPasswordActivity;

import app.device.util.Overlay;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ForgotPasswordBackClickHandler extends Lambda<Unit> implements Function1<View, Unit> {
  public final BackButtonOwner $receiver;

  @Override // kotlin.jvm.functions.Function1
  public Unit invoke(View view) {
    Intrinsics.checkNotNullParameter(view, "it");
    ForgotPasswordActivity forgotPasswordActivity = this.$receiver.activity;
    ((Overlay) forgotPasswordActivity.dialog.getValue()).dismiss();
    // Runs only after the overlay dismiss above; a null view never gets this far, because the
    // not-null check on "it" throws first.
    forgotPasswordActivity.finish();
    return Unit.INSTANCE;
  }

  public ForgotPasswordBackClickHandler(BackButtonOwner backButtonOwner) {
    super(1);
    this.$receiver = backButtonOwner;
  }
}
