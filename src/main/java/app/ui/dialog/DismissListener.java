/*
 * Adapts a Kotlin no-argument function to Android's dialog dismiss callback.
 */
package app.ui.dialog;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;

public final class DismissListener implements DialogInterface.OnDismissListener {
    public final Function0 action;

    public DismissListener(Function0 action) {
        this.action = action;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        // The action is called with no null check; DialogFactory only builds this listener once it
        // has a non-null callback.
        this.action.invoke();
    }
}
