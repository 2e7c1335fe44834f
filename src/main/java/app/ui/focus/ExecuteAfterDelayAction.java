package app.ui.focus;

import com.mivolor.audacity.views.textinput.DelayedEditText;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReference;

/**
 * Function reference to executeAfterDelay on the given edit text. Each invocation calls it once
 * and returns Unit.
 */
public final class ExecuteAfterDelayAction extends FunctionReference implements Function0<Object> {
    public ExecuteAfterDelayAction(DelayedEditText delayedEditText) {
        super(0, delayedEditText, DelayedEditText.class, "executeAfterDelay", "executeAfterDelay()V", 0);
    }

    @Override
    public Object invoke() {
        ((DelayedEditText) this.receiver).executeAfterDelay();
        return Unit.INSTANCE;
    }
}
