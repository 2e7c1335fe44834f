package app.ui.email.update;

import android.view.View;

import com.mivolor.audacity.screens.authentication.email.UpdateEmailActivity;

import app.device.util.Overlay;

import w.Unit;
import w.z.b.Function1;
import w.z.c.Intrinsics;
import w.z.c.Lambda;

/**
 * Toolbar back action: closes the progress overlay, then finishes the activity reached through the
 * owner.
 */
public final class UpdateEmailBackClickHandler extends Lambda implements Function1<View, Unit> {
  public final BackButtonOwner $receiver;

  @Override // w.z.b.Function1
  public Unit invoke(View view) {
    Intrinsics.e(view, "it");
    UpdateEmailActivity updateEmailActivity = this.$receiver.activity;
    ((Overlay) updateEmailActivity.progressHelper.getValue()).dismiss();
    updateEmailActivity.finish();
    return Unit.a;
  }

  public UpdateEmailBackClickHandler(BackButtonOwner backButtonOwner) {
    super(1);
    this.$receiver = backButtonOwner;
  }
}
