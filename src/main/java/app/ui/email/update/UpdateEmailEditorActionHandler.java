/*
 * Editor-action callback for the email input: when the state captured at construction is valid and
 * the action id is 6, it sends the email field's current text to the view's interactor and returns
 * false; in every other case it returns true.
 */
package app.ui.email.update;

import android.view.KeyEvent;
import android.widget.TextView;

import com.mivolor.audacity.screens.authentication.email.UpdateEmailView;

import app.ui.state.EmailViewState;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.mivolor.audacity.views.textinput.DelayedEditText;

public final class UpdateEmailEditorActionHandler extends Lambda<Boolean> implements Function3<TextView, Integer, KeyEvent, Boolean> {
  public final EmailViewState $state;
  public final UpdateEmailView $view;

  @Override // kotlin.jvm.functions.Function3
  public Boolean invoke(TextView textView, Integer num, KeyEvent keyEvent) {
    boolean z;
    int intValue = num.intValue();
    Intrinsics.checkNotNullParameter(textView, "<anonymous parameter 0>");
    // For example an invalid state with id 6, or a valid state with id 5, skips the interactor and
    // returns true.
    if (this.$state.isValid && intValue == 6) {
      UpdateEmailView.Interactor interactor = this.$view.getInteractor();
      if (interactor != null) {
        DelayedEditText emailInputOf = UpdateEmailView.emailInputOf(this.$view);
        // Throws if the field lookup returned null, whereas the click listener passes the string
        // "null" instead.
        Intrinsics.checkNotNullExpressionValue(emailInputOf, "emailInput");
        interactor.onEmailEntered(String.valueOf(emailInputOf.getText()));
      }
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
