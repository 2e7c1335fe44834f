/*
 * Click listener asking the sign-in view's interactor to toggle password visibility, doing nothing
 * when no interactor is set; the interactor is read from the view on each click.
 */
package app.client.core.screens.auth.signin;

import android.view.View;

import app.ui.state.SignInViewState;

public final class SignInToggleClickListener implements View.OnClickListener {
  public final SignInView view;

  public SignInToggleClickListener(SignInViewState signInViewState, SignInView signInView, SignInViewState signInViewState2) {
    this.view = signInView;
  }

  @Override
  public final void onClick(View view2) {
    SignInView.SignInInteractor interactor = this.view.getInteractor();
    if (interactor != null) {
      interactor.onTogglePasswordVisibility();
    }
  }
}
