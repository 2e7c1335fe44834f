package app.ui.focus;

import com.mivolor.audacity.views.textinput.DelayedEditText;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Function reference to invokeOnTextChanged on the given edit text. Each invocation calls it once
 * and returns Unit.
 */
public final class ExecuteAfterDelayAction extends FunctionReferenceImpl implements Function0 {
    public ExecuteAfterDelayAction(DelayedEditText delayedEditText) {
        super(0, delayedEditText, DelayedEditText.class, "invokeOnTextChanged", "invokeOnTextChanged()V", 0);
    }

    @Override
    public Object invoke() {
        ((DelayedEditText) this.receiver).invokeOnTextChanged();
        return Unit.INSTANCE;
    }
}
