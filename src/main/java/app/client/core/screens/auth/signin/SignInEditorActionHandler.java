/*
 * Editor-action callback for the sign-in fields: if the state captured at bind time marks the form
 * valid, it sends that state's input pair to the interactor's login handler and returns true;
 * otherwise it returns false. Any action id triggers it, not one particular id.
 */
package app.client.core.screens.auth.signin;

import android.view.KeyEvent;
import android.widget.TextView;

import app.ui.state.SignInViewState;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SignInEditorActionHandler extends Lambda<Boolean> implements Function3<TextView, Integer, KeyEvent, Boolean> {
  public final SignInViewState $state;
  public final SignInView $view;

  @Override // kotlin.jvm.functions.Function3
  public Boolean invoke(TextView textView, Integer num, KeyEvent keyEvent) {
    boolean z;
    num.intValue();
    Intrinsics.checkNotNullParameter(textView, "<anonymous parameter 0>");
    if (this.$state.isFormValid) {
      SignInView.SignInInteractor interactor = this.$view.getInteractor();
      if (interactor != null) {
        interactor.onLoginClick(this.$state.input);
      }
      // Reported as consumed even when no interactor is attached.
      z = true;
    } else {
      z = false;
    }
    return Boolean.valueOf(z);
  }

  public SignInEditorActionHandler(SignInView signInView, SignInViewState signInViewState) {
    super(3);
    this.$view = signInView;
    this.$state = signInViewState;
  }
}
