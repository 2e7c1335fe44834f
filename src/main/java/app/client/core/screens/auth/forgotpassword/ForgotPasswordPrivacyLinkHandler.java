/*
 * Turns a click on the privacy-policy link of the forgot-password legal text into a call on the
 * view's interactor, packaged as a Kotlin one-argument function object that holds the view.
 */
package app.client.core.screens.auth.forgotpassword;

import com.mivolor.audacity.screens.authentication.forgotpassword.ForgotPasswordView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Action of the privacy-policy link highlight in the legal text: forwards the click to
 * onPrivacyPolicyClicked; the clicked string itself is only null-checked and otherwise ignored.
 */
public final class ForgotPasswordPrivacyLinkHandler extends Lambda<Unit> implements Function1<String, Unit> {
  public final ForgotPasswordView $receiver;

  @Override // kotlin.jvm.functions.Function1
  public Unit invoke(String str) {
    Intrinsics.checkNotNullParameter(str, "it");
    ForgotPasswordView.ForgotPasswordInteractor interactor = this.$receiver.getInteractor();
    // With no interactor attached the event is dropped silently.
    if (interactor != null) {
      interactor.onPrivacyPolicyClicked();
    }
    // Function1 must return a value, so the shared Unit object is returned.
    return Unit.INSTANCE;
  }

  public ForgotPasswordPrivacyLinkHandler(ForgotPasswordView viewHolder) {
    // Arity 1 tells the Kotlin runtime this function takes one argument, as Function1 declares.
    super(1);
    this.$receiver = viewHolder;
  }
}
