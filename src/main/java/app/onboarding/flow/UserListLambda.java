/*
 * Takes a string, checks only that it is not null, and asks the InitialOnboardingView to run a
 * SkipOnboardingAction through runIfInteractive.
 */
package app.onboarding.flow;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class UserListLambda extends Lambda implements Function1 {
  public final PrivacyTextViewFactory host;

  public UserListLambda(PrivacyTextViewFactory onboardingHost) {
    super(1);
    this.host = onboardingHost;
  }

  @Override // kotlin.jvm.functions.Function1
  public Object invoke(Object obj) {
    // An argument that is not a String throws ClassCastException here; the string's value is never
    // used.
    Intrinsics.checkNotNullParameter((String) obj, "it");
    InitialOnboardingView initialOnboardingView = this.host.owner;
    InitialOnboardingView.runIfInteractive(initialOnboardingView, new SkipOnboardingAction(this));
    return Unit.INSTANCE;
  }
}
