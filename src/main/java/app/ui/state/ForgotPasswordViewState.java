/*
 * Derives display state for the forgot-password form from a ForgotPasswordState whose output pairs
 * a username validation result with an email one. Each result's ordinal maps to an optional
 * message id, and the state's error adds a network message. Together these decide the error list,
 * the validity flags, submit availability and per-field error visibility. Equality and hashing
 * depend only on the wrapped state.
 */
package app.ui.state;

import android.view.View;
import com.evnofen.video.app.R;

import app.feed.state.ForgotPasswordState;
import app.feed.state.ForgotPasswordValidationState;
import app.model.SessionError;

import java.util.List;

public final class ForgotPasswordViewState {
    public final ForgotPasswordState state;
    public final kotlin.Pair<String, String> input;
    public final Integer usernameError;
    public final Integer emailError;
    public final Integer networkError;
    public final List<Integer> errorMessages;
    public final int errorVisibility;
    public final boolean isUsernameValid;
    public final boolean isEmailValid;
    public final boolean canSubmit;
    public final int buttonVisibility;
    public final int usernameErrorVisibility;
    public final int emailErrorVisibility;

    public ForgotPasswordViewState(final ForgotPasswordState state) {
        w.z.c.k.e(state, "state");
        this.state = state;
        this.input = state.input;
        Integer resId;
        // ordinals 0-2 carry no error
        switch (state.output.getFirst().ordinal()) {
            case 0:
            case 1:
            case 2: {
                resId = null;
                break;
            }
            case 3: {
                resId = R.string.auth_error_username_invalid;
                break;
            }
            case 4: {
                resId = R.string.forgot_password_username_length_error;
                break;
            }
            default: {
                // Any ordinal above 4 throws rather than being ignored.
                throw new kotlin.NoWhenBranchMatchedException();
            }
        }
        this.usernameError = resId;
        Integer resId2;
        // Same ordinal rules as the username part, with email-specific messages.
        switch (this.state.output.getSecond().ordinal()) {
            case 0:
            case 1:
            case 2: {
                resId2 = null;
                break;
            }
            case 3: {
                resId2 = R.string.forgot_password_email_invalid;
                break;
            }
            case 4: {
                resId2 = R.string.forgot_password_email_too_short;
                break;
            }
            default: {
                throw new kotlin.NoWhenBranchMatchedException();
            }
        }
        this.emailError = resId2;
        final Throwable error = this.state.error;
        // Null without an error. A SessionError gets the forgot-password response message, and
        // every other throwable gets the generic network message.
        this.networkError = ((error != null)
                ? Integer.valueOf(error instanceof SessionError ? R.string.forgot_password_generic_error_response
                : R.string.network_error_generic) : null);
        // Candidates in order: username message, email message, network message.
        this.errorMessages = w.v.h_2.i(h.a.a.p.c.m2(new Integer[] { this.usernameError, this.emailError, this.networkError }));
        this.errorVisibility = ((this.errorMessages.isEmpty() ^ true) ? View.VISIBLE : View.GONE);
        this.isUsernameValid = (this.state.output.getFirst() == ForgotPasswordValidationState.Valid);
        this.isEmailValid = (this.state.output.getSecond() == ForgotPasswordValidationState.Valid);
        // Submit needs both parts Valid; a network error alone does not block it.
        this.canSubmit = (this.isUsernameValid && this.isEmailValid);
        // The forgot-password button is hidden (8) while processing and shown otherwise.
        this.buttonVisibility = (this.state.isProcessing ? View.GONE : View.VISIBLE);
        boolean visible;
        // Set exactly when ordinal 3 or 4 produced a username message; the email flag below
        // follows the same rule.
        if (this.usernameError != null) {
            visible = true;
        }
        else {
            visible = false;
        }
        this.usernameErrorVisibility = (visible ? View.VISIBLE : View.GONE);
        boolean visible2;
        if (this.emailError != null) {
            visible2 = true;
        }
        else {
            visible2 = false;
        }
        this.emailErrorVisibility = (visible2 ? View.VISIBLE : View.GONE);
    }

    @Override
    public boolean equals(final Object o) {
        return this == o || (o instanceof ForgotPasswordViewState && w.z.c.k.a(this.state, ((ForgotPasswordViewState)o).state));
    }

    @Override
    public int hashCode() {
        final ForgotPasswordState state = this.state;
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
        return e.c.a.a.a.s("ForgotPasswordViewState(state=").append(this.state).append(")").toString();
    }
}
