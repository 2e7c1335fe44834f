/*
 * No-argument lookup that finds the sign-in view's toolbar by id and passes it, together with the
 * back-button layout resource, to a helper call before returning it.
 */
package app.client.core.screens.auth.signin;

import com.mivolor.audacity.views.toolbars.RukkazToolbar;
import com.evnofen.video.app.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import w1.u.t;

public final class SignInToolbarProvider extends Lambda<RukkazToolbar> implements Function0<RukkazToolbar> {
  public final SignInView $receiver;

  public SignInToolbarProvider(SignInView signInView) {
    super(0);
    this.$receiver = signInView;
  }

  @Override // kotlin.jvm.functions.Function0
  public RukkazToolbar invoke() {
    RukkazToolbar rukkazToolbar = (RukkazToolbar) this.$receiver.findViewById(R.id.toolbar);
    // Runs on every invoke; this lookup keeps no reference to the toolbar.
    t.N0(rukkazToolbar, R.layout.skin_audacity_toolbar_back_button);
    return rukkazToolbar;
  }
}
