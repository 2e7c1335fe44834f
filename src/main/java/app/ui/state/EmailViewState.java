/*
 * Derives the email field's display from an EmailState: a validity flag, a status icon chosen by
 * the validation result's position in its enum, an error message, and visibilities for error,
 * spinner and submit. The constructor calls errorMessageResId, and the view may call it again.
 */
package app.ui.state;

import android.view.View;
import com.evnofen.video.app.R;

import app.feed.state.EmailState;
import app.feed.state.ValidationState;
import kotlin.jvm.internal.Intrinsics;

public final class EmailViewState {
    public final EmailState state;
    public final String email;
    public final boolean isValid;
    public final int iconResId;
    public final int errorVisibility;
    public final int spinnerVisibility;
    public final int submitVisibility;

    public EmailViewState(EmailState emailState) {
        int i2;
        Intrinsics.checkNotNullParameter(emailState, "state");
        this.state = emailState;
        this.email = this.state.input;
        this.isValid = this.state.output == ValidationState.Valid;
        int ordinal;
        // by enum position: the first constant shows no icon, the third the valid icon, any other the invalid one
        if (this.state.input.length() > 0 && (ordinal = this.state.output.ordinal()) != 0) {
            i2 = ordinal != 2 ? R.drawable.audacity_ico_input_not_valid : R.drawable.audacity_ico_input_valid;
        } else {
            // Empty input gets icon id 0 whatever the validation result is.
            i2 = 0;
        }
        this.iconResId = i2;
        this.errorVisibility = errorMessageResId() != null ? View.VISIBLE : View.GONE;
        this.spinnerVisibility = this.state.isProcessing ? View.INVISIBLE : View.VISIBLE;
        this.submitVisibility = this.state.isHelpVisible ? View.VISIBLE : View.GONE;
    }

    /**
     * A set error takes priority, giving the generic network message even for WrongShape input.
     * Otherwise only WrongShape maps to a message, and every other result returns null.
     */
    public final Integer errorMessageResId() {
        if (this.state.error != null) {
            return R.string.network_error_generic;
        }
        if (this.state.output != ValidationState.WrongShape) {
            return null;
        }
        return R.string.update_email_invalid;
    }
}
