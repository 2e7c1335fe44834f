/*
 * Derives the password field's display from an UpdatePasswordState: validity, whether the field
 * can be edited, a status icon, an error message and the submit button's visibility.
 */
package app.ui.state;

import android.view.View;
import com.evnofen.video.app.R;

import app.feed.state.PasswordValidationState;
import app.feed.state.UpdatePasswordState;
import kotlin.jvm.internal.Intrinsics;

public final class PasswordViewState {
    public final UpdatePasswordState state;
    public final int minLength;
    public final boolean isValid;
    public final boolean isReadOnly;
    public final boolean isEditable;
    public final int iconResId;
    public final int errorVisibility;
    public final int buttonVisibility;

    public PasswordViewState(UpdatePasswordState updatePasswordState) {
        int i;
        Intrinsics.checkNotNullParameter(updatePasswordState, "state");
        this.state = updatePasswordState;
        // A fixed minimum length exposed for the view; nothing in this class checks the password
        // against it.
        this.minLength = 5;
        boolean z = true;
        if (this.state.newPassword.length() <= 0) {
            z = false;
        }
        // Validity needs both non-empty input and a Valid result, so an empty password is never
        // valid.
        this.isValid = z && this.state.output == PasswordValidationState.Valid;
        // True while the password is shown.
        this.isReadOnly = this.state.isPasswordShown;
        this.isEditable = !this.isReadOnly;
        int ordinal;
        // by enum position: the first constant shows no icon, the second the valid icon, any other the invalid one
        if (this.state.newPassword.length() > 0 && (ordinal = this.state.output.ordinal()) != 0) {
            i = ordinal != 1 ? R.drawable.audacity_ico_input_not_valid : R.drawable.audacity_ico_input_valid;
        } else {
            // Empty input shows no icon even if validation has already run.
            i = 0;
        }
        this.iconResId = i;
        this.errorVisibility = errorMessageResId() != null ? View.VISIBLE : View.GONE;
        // The submit button is INVISIBLE while processing, visible otherwise.
        this.buttonVisibility = this.state.isProcessing ? View.INVISIBLE : View.VISIBLE;
    }

    /**
     * The error state wins over validation. WrongShape and WrongLength both map to the too-short
     * message, and any other result returns null.
     */
    public final Integer errorMessageResId() {
        if (this.state.error != null) {
            return R.string.network_error_generic;
        }
        PasswordValidationState output = this.state.output;
        if (output != PasswordValidationState.WrongShape && output != PasswordValidationState.WrongLength) {
            return null;
        }
        return R.string.auth_error_password_too_short;
    }
}
