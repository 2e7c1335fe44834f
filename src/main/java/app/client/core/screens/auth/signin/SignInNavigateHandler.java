/*
 * No-argument callback that passes the sign-in activity's navigator and the activity itself to a
 * helper call; the navigator must be set before it is invoked.
 */
package app.client.core.screens.auth.signin;

import com.mivolor.audacity.screens.authentication.signin.SignInActivity;

import app.navigation.Navigator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import w1.u.t;

public final class SignInNavigateHandler extends Lambda<Unit> implements Function0<Unit> {
  public final SignInActivity $receiver;

  @Override // kotlin.jvm.functions.Function0
  public Unit invoke() {
    Navigator navigator = this.$receiver.navigator;
    if (navigator != null) {
      t.U1(navigator, this.$receiver, null, null, 6, null);
      return Unit.INSTANCE;
    }
    // Reached only while navigator is still null: throws UninitializedPropertyAccessException
    // naming the property, so the throw null after it never runs.
    Intrinsics.throwUninitializedPropertyAccessException("navigator");
    throw null;
  }

  public SignInNavigateHandler(SignInActivity signInActivity) {
    super(0);
    this.$receiver = signInActivity;
  }
}
