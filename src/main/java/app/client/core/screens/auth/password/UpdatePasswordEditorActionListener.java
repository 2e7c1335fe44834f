/*
 * Bridges Android's editor-action callback to a three-argument Kotlin function, boxing the action
 * id and unboxing the function's Boolean as the return value.
 */
package app.client.core.screens.auth.password;

import android.view.KeyEvent;
import android.widget.TextView;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class UpdatePasswordEditorActionListener implements TextView.OnEditorActionListener {
  public final Function3 handler;

  public UpdatePasswordEditorActionListener(Function3 function3) {
    this.handler = function3;
  }

  @Override
  public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
    Function3 function3 = this.handler;
    Object invoke = function3.invoke(textView, Integer.valueOf(i), keyEvent);
    // Fails fast with a named null-check error if the function returns null.
    Intrinsics.checkNotNullExpressionValue(invoke, "invoke(...)");
    return ((Boolean) invoke).booleanValue();
  }
}
