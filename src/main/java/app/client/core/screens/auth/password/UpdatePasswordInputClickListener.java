/*
 * Click listener that forwards the password field's current text to the view's interactor; nothing
 * happens while no interactor is set.
 */
package app.client.core.screens.auth.password;

import android.view.View;

import com.mivolor.audacity.screens.authentication.password.UpdatePasswordView;

import com.mivolor.audacity.views.textinput.DelayedEditText;

public final class UpdatePasswordInputClickListener implements View.OnClickListener {
  public final UpdatePasswordView view;

  public UpdatePasswordInputClickListener(UpdatePasswordView updatePasswordView) {
    this.view = updatePasswordView;
  }

  @Override
  public final void onClick(View view) {
    UpdatePasswordView.UpdatePasswordInteractor interactor = this.view.getInteractor();
    if (interactor != null) {
      DelayedEditText passwordInputOf = UpdatePasswordView.passwordInputOf(this.view);
      // If the field lookup yields null, String.valueOf receives null and passes the four-letter
      // string "null" as the text.
      interactor.onPasswordChanged(String.valueOf(passwordInputOf != null ? passwordInputOf.getText() : null));
    }
  }
}
