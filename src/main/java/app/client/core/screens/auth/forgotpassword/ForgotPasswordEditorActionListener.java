/*
 * Adapts a three-argument Kotlin function to Android's editor-action listener, boxing the action
 * id and returning the function's Boolean as the consumed flag.
 */
package app.client.core.screens.auth.forgotpassword;

import android.view.KeyEvent;
import android.widget.TextView;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class ForgotPasswordEditorActionListener implements TextView.OnEditorActionListener {
  public final Function3 handler;

  public ForgotPasswordEditorActionListener(Function3 function3) {
    this.handler = function3;
  }

  @Override
  public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
    Function3 function3 = this.handler;
    Object invoke = function3.invoke(textView, Integer.valueOf(i), keyEvent);
    // A null result throws here with a named message instead of at the unboxing below.
    Intrinsics.checkNotNullExpressionValue(invoke, "invoke(...)");
    return ((Boolean) invoke).booleanValue();
  }
}
