/*
 * Editor-action callback for the forgot-password input: when the view state captured at
 * construction allows submission, it passes that state's input to the view's interactor and
 * reports the action as consumed, otherwise as not consumed. The state is the one captured here,
 * not read afresh on each action.
 */
package app.client.core.screens.auth.forgotpassword;

import android.view.KeyEvent;
import android.widget.TextView;

import com.mivolor.audacity.screens.authentication.forgotpassword.ForgotPasswordView;

import app.ui.state.ForgotPasswordViewState;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ForgotPasswordEditorActionHandler extends Lambda<Boolean> implements Function3<TextView, Integer, KeyEvent, Boolean> {
  public final ForgotPasswordViewState $state;
  public final ForgotPasswordView $view;

  @Override // kotlin.jvm.functions.Function3
  public Boolean invoke(TextView textView, Integer num, KeyEvent keyEvent) {
    boolean z;
    // The action id is unboxed only as a null check; a null Integer throws here, and the id does
    // not affect the result.
    num.intValue();
    Intrinsics.checkNotNullParameter(textView, "<anonymous parameter 0>");
    if (this.$state.canSubmit) {
      ForgotPasswordView.ForgotPasswordInteractor interactor = this.$view.getInteractor();
      if (interactor != null) {
        interactor.submit(this.$state.input);
      }
      // True even when no interactor is attached, since only canSubmit decides the result.
      z = true;
    } else {
      z = false;
    }
    return Boolean.valueOf(z);
  }

  public ForgotPasswordEditorActionHandler(ForgotPasswordView forgotPasswordView, ForgotPasswordViewState forgotPasswordViewState) {
    super(3);
    this.$view = forgotPasswordView;
    this.$state = forgotPasswordViewState;
  }
}
