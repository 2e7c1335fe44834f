/*
 * Editor-action callback for the update-password input: when the state captured at construction is
 * valid and the action id is 6, it reads the password field's current text and hands it to the
 * view's interactor. The result is false after that hand-off and true in every other case.
 */
package app.client.core.screens.auth.password;

import android.view.KeyEvent;
import android.widget.TextView;

import com.mivolor.audacity.screens.authentication.password.UpdatePasswordView;

import app.ui.state.PasswordViewState;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.mivolor.audacity.views.textinput.DelayedEditText;

public final class UpdatePasswordEditorActionHandler extends Lambda<Boolean> implements Function3<TextView, Integer, KeyEvent, Boolean> {
  public final PasswordViewState $state;
  public final UpdatePasswordView $view;

  @Override // kotlin.jvm.functions.Function3
  public Boolean invoke(TextView textView, Integer num, KeyEvent keyEvent) {
    boolean z;
    int intValue = num.intValue();
    Intrinsics.checkNotNullParameter(textView, "<anonymous parameter 0>");
    // Both conditions must hold; for example a valid state with action id 5 skips the interactor
    // and returns true.
    if (this.$state.isValid && intValue == 6) {
      UpdatePasswordView.UpdatePasswordInteractor interactor = this.$view.getInteractor();
      if (interactor != null) {
        DelayedEditText passwordInputOf = UpdatePasswordView.passwordInputOf(this.$view);
        Intrinsics.checkNotNullExpressionValue(passwordInputOf, "passwordInput");
        // The text is read from the field at this moment, so edits made after the state was
        // captured are included.
        interactor.onPasswordChanged(String.valueOf(passwordInputOf.getText()));
      }
      z = false;
    } else {
      z = true;
    }
    return Boolean.valueOf(z);
  }

  public UpdatePasswordEditorActionHandler(UpdatePasswordView updatePasswordView, PasswordViewState passwordViewState) {
    super(3);
    this.$view = updatePasswordView;
    this.$state = passwordViewState;
  }
}
