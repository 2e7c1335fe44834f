/*
 * Click handler for dialog buttons: it runs an optional callback and then, if asked to, dismisses
 * the dialog it was built for.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ButtonClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final Function0 action;
    public final boolean dismissOnClick;

    public ButtonClickListener(Dialog dialog, Function0 action, boolean dismissOnClick) {
        this.dialog = dialog;
        this.action = action;
        this.dismissOnClick = dismissOnClick;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Function0 callback = this.action;
        if (callback != null) {
            Unit result = (Unit) callback.invoke();
        }
        // Dismissal comes after the callback, so the callback still runs while the dialog is
        // showing; dismissing also fires any dismiss listener on the dialog.
        if (this.dismissOnClick) {
            this.dialog.dismiss();
        }
    }
}
