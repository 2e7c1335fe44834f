/*
 * Reduces a ForgotPasswordState and an incoming Action to the next state, as a two-argument
 * function held in one shared INSTANCE. Reset builds a new state from the action's timestamp.
 * Start sets a flag, and Success and Error clear it. The two update actions store input or output.
 * Any other action returns the old state object itself.
 */
package app.feature.state.reducers;

import e.a.a.b.e.store.Action;
import app.feed.action.AuthAction;
import app.feed.state.ForgotPasswordState;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class QuavoLinReducer extends Lambda implements Function2 {
    public static final QuavoLinReducer INSTANCE = new QuavoLinReducer();

    public QuavoLinReducer() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        ForgotPasswordState forgotPasswordState = (ForgotPasswordState) obj;
        Action action = (Action) obj2;
        Intrinsics.checkNotNullParameter(forgotPasswordState, "old");
        Intrinsics.checkNotNullParameter(action, "action");
        if (action instanceof AuthAction.Reset) {
            // Mask 30 fills fields two to five from the class defaults and only the first takes
            // the action's timestamp, so any earlier input, output or error is dropped.
            return new ForgotPasswordState(((AuthAction.Reset) action).timestamp, null, null, null, false, 30);
        }
        if (action instanceof AuthAction.Start) {
            // Mask 15 keeps the first four fields from the old state and sets only the fifth to
            // true.
            ForgotPasswordState forgotPasswordState2 = (ForgotPasswordState) ForgotPasswordState.copy$default(forgotPasswordState, 0, null, null, null, true, 15);
            return forgotPasswordState2;
        } else if ((action instanceof AuthAction.Success) || (action instanceof AuthAction.Error)) {
            ForgotPasswordState forgotPasswordState3 = forgotPasswordState;
            if (action instanceof AuthAction.Error) {
                // Mask 7 keeps the first three fields, puts the error in the fourth and clears the
                // fifth flag; Success below clears both the fourth and fifth.
                ForgotPasswordState forgotPasswordState4 = (ForgotPasswordState) ForgotPasswordState.copy$default(forgotPasswordState3, 0, null, null, ((AuthAction.Error) action).error, false, 7);
                return forgotPasswordState4;
            }
            ForgotPasswordState forgotPasswordState5 = (ForgotPasswordState) ForgotPasswordState.copy$default(forgotPasswordState3, 0, null, null, null, false, 7);
            return forgotPasswordState5;
        } else if (action instanceof AuthAction.UpdateInput) {
            ForgotPasswordState forgotPasswordState6 = (ForgotPasswordState) ForgotPasswordState.copy$default(forgotPasswordState, 0, ((AuthAction.UpdateInput) action).input, null, null, false, 29);
            return forgotPasswordState6;
        } else if (!(action instanceof AuthAction.UpdateOutput)) {
            return forgotPasswordState;
        } else {
            // Mask 19 keeps fields one, two and five, so storing an output also clears a stored
            // error to null.
            ForgotPasswordState forgotPasswordState8 = (ForgotPasswordState) ForgotPasswordState.copy$default(forgotPasswordState, 0, null, ((AuthAction.UpdateOutput) action).output, null, false, 19);
            return forgotPasswordState8;
        }
    }
}
