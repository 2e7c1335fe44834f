/*
 * Callback for sign-in form state: each non-null SignInState is wrapped in a new SignInViewState
 * and bound to the activity's sign-in view, which redraws the form and rewires its listeners.
 * Nothing is kept between calls, so the most recent call decides what the view shows.
 */
package app.client.core.screens.auth.signin;

import com.mivolor.audacity.screens.authentication.signin.SignInActivity;

import app.feed.state.SignInState;
import app.ui.state.SignInViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SignInViewStateHandler extends Lambda<Unit> implements Function1<SignInState, Unit> {
  public final SignInActivity $receiver;

  @Override // kotlin.jvm.functions.Function1
  public Unit invoke(SignInState signInState) {
    SignInState signInState2 = signInState;
    Intrinsics.checkNotNullParameter(signInState2, "state");
    ((SignInView) this.$receiver.signInView.getValue()).bind(new SignInViewState(signInState2));
    return Unit.INSTANCE;
  }

  public SignInViewStateHandler(SignInActivity signInActivity) {
    super(1);
    this.$receiver = signInActivity;
  }
}
