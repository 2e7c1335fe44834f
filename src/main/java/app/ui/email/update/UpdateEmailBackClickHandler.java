/*
 * Click callback for the update-email back action: through the BackButtonOwner's activity field it
 * dismisses the activity's progress overlay and then finishes the activity.
 */
package app.ui.email.update;

import android.view.View;

import com.mivolor.audacity.screens.authentication.email.UpdateEmailActivity;

import app.device.util.Overlay;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class UpdateEmailBackClickHandler extends Lambda<Unit> implements Function1<View, Unit> {
  public final BackButtonOwner $receiver;

  @Override // kotlin.jvm.functions.Function1
  public Unit invoke(View view) {
    // A null View throws at this check, so neither the dismiss nor the finish runs.
    Intrinsics.checkNotNullParameter(view, "it");
    UpdateEmailActivity updateEmailActivity = this.$receiver.activity;
    ((Overlay) updateEmailActivity.progressHelper.getValue()).dismiss();
    updateEmailActivity.finish();
    return Unit.INSTANCE;
  }

  public UpdateEmailBackClickHandler(BackButtonOwner backButtonOwner) {
    super(1);
    this.$receiver = backButtonOwner;
  }
}
