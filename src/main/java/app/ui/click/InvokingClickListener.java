/*
 * Adapts a Kotlin one-argument function into an Android click listener that passes the clicked
 * view to the function on each click.
 */
package app.ui.click;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class InvokingClickListener implements View.OnClickListener {

    public final Function1 action;

    public InvokingClickListener(Function1 action) {
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        Function1 callback = this.action;
        // The function must return a non-null value; a null result makes this check throw.
        Intrinsics.checkNotNullExpressionValue(callback.invoke(view), "invoke(...)");
    }
}
