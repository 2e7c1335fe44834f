package app.client.core.screens.auth.signin;

import android.view.View;

import app.ui.state.SignInViewState;

/**
 * On click sends the input pair of the state captured at render, not the current text.
 */
public final class SignInLoginClickListener implements View.OnClickListener {
  public final SignInViewState $viewState;
  public final SignInView view;

  public SignInLoginClickListener(SignInViewState signInViewState, SignInView signInView, SignInViewState signInViewState2) {
    this.view = signInView;
    // Only the second state argument is stored.
    this.$viewState = signInViewState2;
  }

  @Override
  public final void onClick(View view2) {
    SignInView.SignInInteractor interactor = this.view.getInteractor();
    if (interactor != null) {
      interactor.onLoginClick(this.$viewState.input);
    }
  }
}
