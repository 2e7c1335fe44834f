/*
 * Wraps a three-argument Kotlin function as Android's editor-action listener; the function's
 * Boolean becomes the value telling the field whether the action was consumed.
 */
package app.client.core.screens.auth.signin;

import android.view.KeyEvent;
import android.widget.TextView;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class SignInEditorActionListener implements TextView.OnEditorActionListener {
  public final Function3 handler;

  public SignInEditorActionListener(Function3 function3) {
    this.handler = function3;
  }

  @Override
  public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
    Function3 function3 = this.handler;
    Object invoke = function3.invoke(textView, Integer.valueOf(i), keyEvent);
    // Throws with a named message if the function returns null.
    Intrinsics.checkNotNullExpressionValue(invoke, "invoke(...)");
    return ((Boolean) invoke).booleanValue();
  }
}
