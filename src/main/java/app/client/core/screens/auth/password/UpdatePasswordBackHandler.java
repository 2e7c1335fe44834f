/*
 * Click callback for the update-password back action: after the not-null check on the clicked
 * View, it dismisses the activity's loading overlay and then finishes the activity.
 */
package app.client.core.screens.auth.password;

import android.view.View;

import com.mivolor.audacity.screens.authentication.password.UpdatePasswordActivity;

import app.device.util.Overlay;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class UpdatePasswordBackHandler extends Lambda<Unit> implements Function1<View, Unit> {
  public final UpdatePasswordActivity $receiver;

  @Override // kotlin.jvm.functions.Function1
  public Unit invoke(View view) {
    Intrinsics.checkNotNullParameter(view, "it");
    UpdatePasswordActivity updatePasswordActivity = this.$receiver;
    ((Overlay) updatePasswordActivity.loadingDialog.getValue()).dismiss();
    updatePasswordActivity.finish();
    return Unit.INSTANCE;
  }

  /**
   * The parameter is the activity itself; arity 1 matches invoke(View).
   */
  public UpdatePasswordBackHandler(UpdatePasswordActivity backButtonOwner) {
    super(1);
    this.$receiver = backButtonOwner;
  }
}
