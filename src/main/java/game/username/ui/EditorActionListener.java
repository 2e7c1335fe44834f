/*
 * Adapts a three-argument function to TextView.OnEditorActionListener: every editor action is
 * passed to the handler, and its Object result is cast to the boolean the framework expects.
 */
package game.username.ui;

import android.view.KeyEvent;
import android.widget.TextView;

public final class EditorActionListener implements TextView.OnEditorActionListener {
    public final kotlin.jvm.functions.Function3 handler;

    public EditorActionListener(kotlin.jvm.functions.Function3 handle) { handler = handle; }

    @Override
    public final  boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        Object obj = handler.invoke(textView, actionId, event);
        w.z.c.k.d(obj, "invoke(...)");
        return (boolean)obj;
    }
}
