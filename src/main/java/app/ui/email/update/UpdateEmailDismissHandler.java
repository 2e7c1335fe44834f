/*
 * String callback that ignores the text's content but requires it to be non-null, then dismisses
 * the update-email activity's progress overlay and finishes the activity, the same two steps as
 * the back-click handler.
 */
package app.ui.email.update;

import com.mivolor.audacity.screens.authentication.email.UpdateEmailActivity;

import app.device.util.Overlay;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class UpdateEmailDismissHandler extends Lambda<Unit> implements Function1<String, Unit> {
  public final UpdateEmailActivity $receiver;

  @Override // kotlin.jvm.functions.Function1
  public Unit invoke(String str) {
    Intrinsics.checkNotNullParameter(str, "it");
    UpdateEmailActivity updateEmailActivity = this.$receiver;
    ((Overlay) updateEmailActivity.progressHelper.getValue()).dismiss();
    // Finish runs after the overlay dismiss, in the same order as the back path.
    updateEmailActivity.finish();
    return Unit.INSTANCE;
  }

  public UpdateEmailDismissHandler(UpdateEmailActivity updateEmailActivity) {
    super(1);
    this.$receiver = updateEmailActivity;
  }
}
