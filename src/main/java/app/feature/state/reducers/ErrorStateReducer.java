/*
 * Folds PasswordReset actions into an UpdatePasswordState, giving a new state for each handled
 * action and the old one for anything else.
 */
package app.feature.state.reducers;

import e.a.a.b.e.store.Action;
import app.feed.action.PasswordReset;
import app.feed.state.UpdatePasswordState;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ErrorStateReducer extends Lambda<UpdatePasswordState> implements Function2<UpdatePasswordState, Action, UpdatePasswordState> {
    /**
     * The reducer holds no fields, so one shared instance serves every factory call.
     */
    public static final ErrorStateReducer INSTANCE = new ErrorStateReducer();

    public ErrorStateReducer() {
        super(2);
    }

    @Override
    public UpdatePasswordState invoke(UpdatePasswordState old, Action action) {
        Intrinsics.checkNotNullParameter(old, "old");
        Intrinsics.checkNotNullParameter(action, "action");
        UpdatePasswordState updatePasswordState = old;
        if (action instanceof PasswordReset.Reset) {
            // Starts over from the action's timestamp; mask 62 leaves every other field at its
            // default.
            updatePasswordState = new UpdatePasswordState(((PasswordReset.Reset) action).timestamp, null, null, null, false, false, 62);
        } else if (!(action instanceof PasswordReset.Empty)) {
            if (action instanceof PasswordReset.UpdatePassword) {
                updatePasswordState = UpdatePasswordState.copy$default(old, 0L, ((PasswordReset.UpdatePassword) action).password, null, null, false, false, 61);
            } else if (action instanceof PasswordReset.SubmitPassword) {
                // Mask 47 sets only the fifth field, to true.
                updatePasswordState = UpdatePasswordState.copy$default(old, 0L, null, null, null, true, false, 47);
            } else if (action instanceof PasswordReset.UpdateOutput) {
                updatePasswordState = UpdatePasswordState.copy$default(old, 0L, null, ((PasswordReset.UpdateOutput) action).output, null, false, false, 59);
            } else if (action instanceof PasswordReset.Fail) {
                // Mask 39 stores the error and also sets the fifth field back to false, undoing
                // what SubmitPassword set.
                updatePasswordState = UpdatePasswordState.copy$default(old, 0L, null, null, ((PasswordReset.Fail) action).error, false, false, 39);
            }
        } else {
            // Mask 31 changes only isPasswordShown, so successive Empty actions toggle it: false,
            // then true, then false.
            updatePasswordState = UpdatePasswordState.copy$default(old, 0L, null, null, null, false, !old.isPasswordShown, 31);
        }
        return updatePasswordState;
    }
}
