/*
 * Focus listener for a DelayedEditText that fires one of the field's two callbacks on each focus
 * change.
 */
package app.ui.focus;

import android.view.View;

import com.mivolor.audacity.views.textinput.DelayedEditText;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FocusChangeHandler implements View.OnFocusChangeListener {

    public final DelayedEditText editText;

    public FocusChangeHandler(DelayedEditText delayedEditText) {
        this.editText = delayedEditText;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        Function0<Unit> callback;
        // Gaining focus runs getOnTextCommitted and losing it runs getOnTextCleared. If the
        // matching callback is null, the change is ignored and the other callback is not tried.
        if (hasFocus) {
            callback = this.editText.getOnTextCommitted();
            if (callback == null) {
                return;
            }
        } else {
            callback = this.editText.getOnTextCleared();
            if (callback == null) {
                return;
            }
        }
        callback.invoke();
    }
}
