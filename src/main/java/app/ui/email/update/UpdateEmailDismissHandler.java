package app.ui.email.update;

import com.mivolor.audacity.screens.authentication.email.UpdateEmailActivity;

import app.device.util.Overlay;

import w.Unit;
import w.z.b.Function1;
import w.z.c.Intrinsics;
import w.z.c.Lambda;

/**
 * Handles a string result by closing the progress overlay and then finishing the activity; the
 * string's content is checked for null only.
 */
public final class UpdateEmailDismissHandler extends Lambda implements Function1<String, Unit> {
  public final UpdateEmailActivity $receiver;

  @Override // w.z.b.Function1
  public Unit invoke(String str) {
    Intrinsics.e(str, "it");
    UpdateEmailActivity updateEmailActivity = this.$receiver;
    ((Overlay) updateEmailActivity.progressHelper.getValue()).dismiss();
    updateEmailActivity.finish();
    return Unit.a;
  }

  public UpdateEmailDismissHandler(UpdateEmailActivity updateEmailActivity) {
    super(1);
    this.$receiver = updateEmailActivity;
  }
}
