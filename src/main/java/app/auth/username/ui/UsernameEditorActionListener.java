/*
 * Adapts a Kotlin three-argument function to Android's OnEditorActionListener, so a lambda such as
 * UsernameEditorActionFunction can be set on a TextView.
 */
package app.auth.username.ui;

import android.view.KeyEvent;
import android.widget.TextView;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class UsernameEditorActionListener implements TextView.OnEditorActionListener {
    public final Function3<TextView, Integer, KeyEvent, Boolean> function;

    public UsernameEditorActionListener(final Function3<TextView, Integer, KeyEvent, Boolean> function) {
        super();
        this.function = function;
    }

    @Override
    public final boolean onEditorAction(final TextView textView, int id, KeyEvent event) {
        final Boolean s = function.invoke(textView, id, event);
        // The boxed Boolean is checked before it is unboxed into the return value, so a null
        // result fails here with a named message.
        Intrinsics.checkNotNullExpressionValue(s, "invoke(...)");
        return s;
    }
}
