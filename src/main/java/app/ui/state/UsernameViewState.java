/*
 * Derives display state for a single username-edit field from a UsernameState. The validation
 * ordinal and the state's error each map to an optional message id. Together they decide the error
 * list, submit and button enablement, the trailing icon and the hint visibility. Equality and
 * hashing depend only on the wrapped state.
 */
package app.ui.state;

import android.view.View;
import com.evnofen.video.app.R;

import app.feed.state.UsernameOutputState;
import app.feed.state.UsernameState;
import app.model.SessionError;

import java.util.List;

public final class UsernameViewState {

    public final UsernameState state;
    public final int usernameTakenMessage;
    public final Integer usernameError;
    public final Integer networkError;
    public final List<Integer> errors;
    public final boolean isSubmitEnabled;
    public final int errorVisibility;
    public final boolean isButtonEnabled;
    public final int iconResource;
    public final int hintVisibility;

    public UsernameViewState(UsernameState state) {
        w.z.c.k.e(state, "state");
        this.state = state;
        // Shared by ordinal 6 and by a SessionError reporting the name as taken.
        this.usernameTakenMessage = R.string.update_username_taken;
        Integer resId;
        // mapped by the ordinal of the validation result
        switch (state.output.ordinal()) {
            case 3:
                resId = R.string.auth_error_username_invalid;
                break;
            case 4:
                resId = R.string.update_username_wrong_length_error;
                break;
            case 5:
                resId = R.string.auth_error_username_not_allowed;
                break;
            case 6:
                resId = this.usernameTakenMessage;
                break;
            default:
                resId = null;
                break;
        }
        Integer usernameError = resId;
        // The error is classified independently of the validation result. Taken and not-allowed
        // SessionErrors get their specific messages, other SessionErrors and other throwables get
        // the generic network message, and no error gives null.
        Throwable throwable = state.error;
        if (throwable != null) {
            if (throwable instanceof SessionError) {
                SessionError sessionError = (SessionError) throwable;
                if (sessionError.isUsernameTaken()) {
                    resId = this.usernameTakenMessage;
                }
                else if (sessionError.isUsernameNotAllowed()) {
                    resId = R.string.auth_error_username_not_allowed;
                }
                else {
                    resId = R.string.network_error_generic;
                }
            }
            else {
                resId = R.string.network_error_generic;
            }
        }
        else {
            resId = null;
        }
        Integer networkError = resId;
        this.usernameError = usernameError;
        this.networkError = networkError;
        this.errors = w.v.h_2.i(h.a.a.p.c.m2(new Integer[] { this.usernameError, this.networkError }));
        // Needs non-empty input, a Valid output and an empty errors list all at once.
        this.isSubmitEnabled = (state.input.length() > 0) && (state.output == UsernameOutputState.Valid) && this.errors.isEmpty();
        this.errorVisibility = !this.errors.isEmpty() ? View.VISIBLE : View.GONE;
        this.isButtonEnabled = this.isSubmitEnabled && (state.output != UsernameOutputState.Verifying);
        int icon;
        // Empty input shows no icon. Otherwise ordinal 0 gives none, 1 the loading indicator, 2
        // the valid drawable and any higher ordinal the not-valid drawable.
        if (state.input.length() > 0) {
            final int n = state.output.ordinal();
            if (n == 0) {
                icon = 0;
            }
            else if (n == 1) {
                icon = R.drawable.vanilla_indicator_loading;
            }
            else if (n != 2) {
                icon = R.drawable.audacity_ico_input_not_valid;
            }
            else {
                icon = R.drawable.audacity_ico_input_valid;
            }
        }
        else {
            icon = 0;
        }
        this.iconResource = icon;
        // INVISIBLE while processing keeps the hint's space in the layout.
        this.hintVisibility = (state.isProcessing ^ true ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public boolean equals(final Object o) {
        return this == o || (o instanceof UsernameViewState && w.z.c.k.a(this.state, ((UsernameViewState)o).state));
    }

    @Override
    public int hashCode() {
        final UsernameState state = this.state;
        int hashCode;
        if (state != null) {
            hashCode = state.hashCode();
        }
        else {
            hashCode = 0;
        }
        return hashCode;
    }

    @Override
    public String toString() {
        return e.c.a.a.a.s("UsernameViewState(state=").append(this.state).append(")").toString();
    }
}
