/*
 * Maps a SignInState to what the sign-in form shows: validity flags for both fields, a pending
 * flag, an optional message resource for each field and for a server error, and all three gathered
 * into one list. The username and password statuses come from the state's output pair. The server
 * message is chosen by testing the error's type and flags. Equality, hash and text form rest on
 * the wrapped state alone.
 */
package app.ui.state;

import com.evnofen.video.app.R;

import app.feed.state.InputStatus;
import app.feed.state.SignInState;
import app.model.SessionError;

import kotlin.jvm.internal.Intrinsics;

import w.v.h_2;

import java.util.List;

public final class SignInViewState {
    public final kotlin.Pair<String, String> input;
    public final boolean isUsernameValid;
    public final boolean isPasswordValid;
    public final boolean isFormValid;
    public final boolean isPending;
    public final Integer usernameErrorRes;
    public final Integer passwordErrorRes;
    public final Integer serverErrorRes;
    public final List<Integer> errorResIds;
    public final SignInState state;

    public SignInViewState(SignInState state) {
        Intrinsics.checkNotNullParameter(state, "state");
        this.state = state;
        this.input = this.state.input;
        this.isUsernameValid = this.state.output.getFirst() == InputStatus.Valid;
        this.isPasswordValid = this.state.output.getSecond() == InputStatus.Valid;
        // The form counts as valid only when both fields report InputStatus.Valid.
        this.isFormValid = this.isUsernameValid && this.isPasswordValid;
        this.isPending = this.state.isProcessing;
        // Ordinals 0-2 carry no message; any unknown ordinal is an unmatched branch.
        int ordinal = this.state.output.getFirst().ordinal();
        if (ordinal == 0 || ordinal == 1 || ordinal == 2) {
            this.usernameErrorRes = null;
        } else if (ordinal == 3) {
            // Ordinal 3 gives the invalid message and ordinal 4 the too-short message; the
            // password branch below uses the same mapping.
            this.usernameErrorRes = Integer.valueOf(R.string.auth_error_username_invalid);
        } else if (ordinal == 4) {
            this.usernameErrorRes = Integer.valueOf(R.string.auth_error_username_too_short);
        } else {
            // Throwing here stops construction, so a status with an ordinal above 4 yields no view
            // state at all.
            throw new kotlin.NoWhenBranchMatchedException();
        }
        int ordinal2 = this.state.output.getSecond().ordinal();
        if (ordinal2 == 0 || ordinal2 == 1 || ordinal2 == 2) {
            this.passwordErrorRes = null;
        } else if (ordinal2 == 3) {
            this.passwordErrorRes = Integer.valueOf(R.string.auth_error_password_invalid);
        } else if (ordinal2 == 4) {
            this.passwordErrorRes = Integer.valueOf(R.string.auth_error_password_too_short);
        } else {
            throw new kotlin.NoWhenBranchMatchedException();
        }
        Throwable error = this.state.error;
        Integer serverError = null;
        if (error != null) {
            // Every error starts from the generic network message, so an error that is not a
            // SessionError, or one that matches none of the checks, still shows this text.
            int messageRes = R.string.network_error_generic;
            if (error instanceof SessionError) {
                SessionError sessionError = (SessionError) error;
                // The checks run in this order and the first true one wins: a SessionError that is
                // both banned and has bad credentials shows the bad-credentials message.
                if (sessionError.isBadCredentials()) {
                    messageRes = R.string.auth_error_bad_credentials;
                } else if (sessionError.isUsernameTaken()) {
                    messageRes = R.string.auth_error_username_already_taken;
                } else if (sessionError.isBanned()) {
                    messageRes = R.string.auth_error_user_banned;
                } else if (sessionError.isUsernameNotAllowed()) {
                    messageRes = R.string.auth_error_username_not_allowed;
                }
            }
            serverError = Integer.valueOf(messageRes);
        }
        // This stays null when the state has no error.
        this.serverErrorRes = serverError;
        // Built from the three resources in the order username, password, server.
        this.errorResIds = h_2.i(h.a.a.p.c.m2(new Integer[]{this.usernameErrorRes, this.passwordErrorRes, this.serverErrorRes}));
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            // Only the wrapped state is compared, because every other field is derived from it.
            return (obj instanceof SignInViewState) && Intrinsics.areEqual(this.state, ((SignInViewState) obj).state);
        }
        return true;
    }

    @Override
    public int hashCode() {
        SignInState signInState = this.state;
        if (signInState != null) {
            return signInState.hashCode();
        }
        return 0;
    }

    @Override
    public String toString() {
        StringBuilder s = e.c.a.a.a.s("SignInViewState(state=");
        s.append(this.state);
        s.append(")");
        return s.toString();
    }
}
