/*
 * Callback for email-state updates: each non-null EmailState is wrapped in a new EmailViewState
 * and bound to the activity's email view, which is looked up through a static accessor on each
 * call.
 */
package app.ui.email.update;

import com.mivolor.audacity.screens.authentication.email.UpdateEmailActivity;

import app.feed.state.EmailState;
import app.ui.state.EmailViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class UpdateEmailStateHandler extends Lambda<Unit> implements Function1<EmailState, Unit> {
  public final UpdateEmailActivity $receiver;

  @Override // kotlin.jvm.functions.Function1
  public Unit invoke(EmailState emailState) {
    EmailState emailState2 = emailState;
    Intrinsics.checkNotNullParameter(emailState2, "it");
    // Reached only for a non-null state; the view is fetched anew on each call.
    UpdateEmailActivity.getEmailViewOf(this.$receiver).bind(new EmailViewState(emailState2));
    return Unit.INSTANCE;
  }

  public UpdateEmailStateHandler(UpdateEmailActivity updateEmailActivity) {
    super(1);
    this.$receiver = updateEmailActivity;
  }
}
