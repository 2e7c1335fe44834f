/*
 * Callback for session-state updates: each non-null SessionState is wrapped in a new
 * SessionViewState and shown on the activity's sign-in view, which sets the login button's
 * visibility and the error text from it. Nothing is stored between calls.
 */
package app.client.core.screens.auth.signin;

import com.mivolor.audacity.screens.authentication.signin.SignInActivity;

import app.feed.state.SessionState;
import app.ui.state.SessionViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SignInStateHandler extends Lambda<Unit> implements Function1<SessionState, Unit> {
  public final SignInActivity $receiver;

  @Override // kotlin.jvm.functions.Function1
  public Unit invoke(SessionState sessionState) {
    SessionState sessionState2 = sessionState;
    Intrinsics.checkNotNullParameter(sessionState2, "state");
    ((SignInView) this.$receiver.signInView.getValue()).showState(new SessionViewState(sessionState2));
    return Unit.INSTANCE;
  }

  public SignInStateHandler(SignInActivity signInActivity) {
    super(1);
    this.$receiver = signInActivity;
  }
}
