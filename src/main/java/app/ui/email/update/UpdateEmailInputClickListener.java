/*
 * Click listener that sends the email field's text, read at click time, to the view's interactor;
 * nothing happens when no interactor is set.
 */
package app.ui.email.update;

import android.view.View;

import com.mivolor.audacity.screens.authentication.email.UpdateEmailView;

import com.mivolor.audacity.views.textinput.DelayedEditText;

public final class UpdateEmailInputClickListener implements View.OnClickListener {
  public final UpdateEmailView view;

  public UpdateEmailInputClickListener(UpdateEmailView updateEmailView) {
    this.view = updateEmailView;
  }

  @Override
  public final void onClick(View view) {
    UpdateEmailView.Interactor interactor = this.view.getInteractor();
    if (interactor != null) {
      DelayedEditText emailInputOf = UpdateEmailView.emailInputOf(this.view);
      // A null field gives String.valueOf(null), which passes the string "null" as the text.
      interactor.onEmailEntered(String.valueOf(emailInputOf != null ? emailInputOf.getText() : null));
    }
  }
}
