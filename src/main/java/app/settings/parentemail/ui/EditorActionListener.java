/*
 * Adapts a three-argument Kotlin function to Android's editor-action listener. It forwards the
 * view, action id and key event, and uses the function's result as the handled flag.
 */
package app.settings.parentemail.ui;

import android.view.KeyEvent;
import android.widget.TextView;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class EditorActionListener implements TextView.OnEditorActionListener {
  public final Function3 handler;

  public EditorActionListener(Function3 handler) {
    this.handler = handler;
  }

  @Override
  public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
    Object result = handler.invoke(view, actionId, event);
    // The function must return a non-null Boolean: a null fails this check, and any other type
    // fails the cast below.
    Intrinsics.checkNotNullExpressionValue(result, "invoke(...)");
    return ((Boolean)result).booleanValue();
  }
}
