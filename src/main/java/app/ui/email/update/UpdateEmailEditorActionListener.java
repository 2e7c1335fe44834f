/*
 * Adapts a three-argument Kotlin function to Android's editor-action listener: the action id is
 * boxed on the way in, and the function's Boolean is unboxed as the consumed flag.
 */
package app.ui.email.update;

import android.view.KeyEvent;
import android.widget.TextView;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class UpdateEmailEditorActionListener implements TextView.OnEditorActionListener {
  public final Function3 handler;

  public UpdateEmailEditorActionListener(Function3 function3) {
    this.handler = function3;
  }

  @Override
  public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
    Function3 function3 = this.handler;
    Object invoke = function3.invoke(textView, Integer.valueOf(i), keyEvent);
    // A null result throws here with a named message rather than at the unboxing.
    Intrinsics.checkNotNullExpressionValue(invoke, "invoke(...)");
    return ((Boolean) invoke).booleanValue();
  }
}
