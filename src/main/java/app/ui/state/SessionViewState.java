/*
 * Maps a SessionState to the login screen's button visibility, interactivity and error message.
 * The error is resolved once to a string resource and wrapped in a list whose emptiness controls
 * the error view. Equality and hashing use only the wrapped state.
 */
package app.ui.state;

import android.view.View;
import com.evnofen.video.app.R;

import java.util.List;

import app.feed.state.SessionState;
import app.model.SessionError;
import app.util.StringBuilders;
import common.util.ApiUtils;
import kotlin.jvm.internal.Intrinsics;

public final class SessionViewState {
    public final boolean isInteractive;
    public final List<Integer> errorList;
    public final Integer errorResId;
    public final int errorVisibility;
    public final SessionState state;
    public final int buttonVisibility;

    public SessionViewState(SessionState state) {
        Intrinsics.checkNotNullParameter(state, "state");
        this.state = state;
        // The login / let's-go button is invisible (4) while processing and visible (0) otherwise.
        this.buttonVisibility = state.isProcessing ? View.INVISIBLE : View.VISIBLE;
        // Input stays interactive exactly when no request is processing.
        this.isInteractive = !this.state.isProcessing;
        Throwable throwable = this.state.error;
        // The checks run in the order bad credentials, username taken, username not allowed,
        // banned, so the first matching flag wins. A SessionError with none of these flags, or any
        // other throwable, maps to the generic network error, and no error gives null.
        this.errorResId = throwable != null ? Integer.valueOf(throwable instanceof SessionError ? ((SessionError) throwable).isBadCredentials() ? R.string.auth_error_bad_credentials : ((SessionError) throwable).isUsernameTaken() ? R.string.auth_error_username_already_taken : ((SessionError) throwable).isUsernameNotAllowed() ? R.string.auth_error_username_forbidden : ((SessionError) throwable).isBanned() ? R.string.auth_error_user_banned : R.string.network_error_generic : R.string.network_error_generic) : null;
        this.errorList = ApiUtils.listOfNotNull(this.errorResId);
        // GONE when the list is empty, VISIBLE otherwise.
        this.errorVisibility = this.errorList.isEmpty() ? View.GONE : View.VISIBLE;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SessionViewState)) {
            return false;
        }
        SessionViewState sessionViewState = (SessionViewState) other;
        return Intrinsics.areEqual(this.state, sessionViewState.state);
    }

    public int hashCode() {
        SessionState sessionState = this.state;
        return sessionState != null ? sessionState.hashCode() : 0;
    }

    public String toString() {
        StringBuilder sb = StringBuilders.start("SessionViewState(state=");
        sb.append(this.state);
        sb.append(")");
        return sb.toString();
    }
}
