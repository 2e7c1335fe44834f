package app.ui.email.update;

import android.view.KeyEvent;
import android.widget.TextView;

import com.mivolor.audacity.screens.authentication.email.UpdateEmailView;

import app.ui.state.EmailViewState;

import w.z.b.Function3;
import w.z.c.Intrinsics;
import w.z.c.Lambda;

import w1.b.q.j;

/**
 * Editor-action handler for the email field; submits only when the state is valid and the action
 * id equals 6.
 */
public final class UpdateEmailEditorActionHandler extends Lambda implements Function3<TextView, Integer, KeyEvent, Boolean> {
  public final EmailViewState $state;
  public final UpdateEmailView $view;

  @Override // w.z.b.Function3
  public Boolean invoke(TextView textView, Integer num, KeyEvent keyEvent) {
    boolean z;
    int intValue = num.intValue();
    Intrinsics.e(textView, "<anonymous parameter 0>");
    // The state is captured when this handler is built, so validity is as of the last render, not
    // the current text.
    if (this.$state.isValid && intValue == 6) {
      UpdateEmailView.Interactor interactor = this.$view.getInteractor();
      if (interactor != null) {
        j emailInputOf = UpdateEmailView.emailInputOf(this.$view);
        Intrinsics.d(emailInputOf, "emailInput");
        interactor.onEmailEntered(String.valueOf(emailInputOf.getText()));
      }
      // Returning false after submitting lets the framework apply its default handling; true is
      // returned when nothing was submitted.
      z = false;
    } else {
      z = true;
    }
    return Boolean.valueOf(z);
  }

  public UpdateEmailEditorActionHandler(UpdateEmailView updateEmailView, EmailViewState emailViewState) {
    super(3);
    this.$view = updateEmailView;
    this.$state = emailViewState;
  }
}
