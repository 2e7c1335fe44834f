/*
 * Turns a SessionError into a throwable that also implements SessionError, snapshotting its eight
 * flags and its message at construction. Each getter returns its copied field, so later changes in
 * the source object are not reflected, and the exception can be passed wherever a SessionError is
 * expected.
 */
package app.auth.session.error;

import app.model.SessionError;

import kotlin.jvm.internal.Intrinsics;

public final class SessionException extends Throwable implements SessionError {
    public final boolean accountDisabled;
    public final boolean deviceBlocked;
    public final boolean expired;
    public final boolean locked;
    /**
     * Kept apart from Throwable's own message: super() passes none, so getMessage() returns null
     * and only getErrorMessage() returns this text.
     */
    public final String message;
    public final boolean recoverable;
    public final boolean refreshRequired;
    public final boolean revoked;
    public final boolean tokenInvalid;

    /**
     * Each getter of the source is called once here; the message is stored as returned, without a
     * null check.
     */
    public SessionException(SessionError sessionError) {
        super();
        Intrinsics.checkNotNullParameter(sessionError, "sessionError");
        this.expired = sessionError.isExpired();
        this.refreshRequired = sessionError.isRefreshRequired();
        this.revoked = sessionError.isRevoked();
        this.locked = sessionError.isLocked();
        this.deviceBlocked = sessionError.isDeviceBlocked();
        this.tokenInvalid = sessionError.isTokenInvalid();
        this.accountDisabled = sessionError.isAccountDisabled();
        this.recoverable = sessionError.isRecoverable();
        this.message = sessionError.getErrorMessage();
    }

    @Override
    public boolean isAccountDisabled() {
        return this.accountDisabled;
    }

    @Override
    public boolean isDeviceBlocked() {
        return this.deviceBlocked;
    }

    @Override
    public boolean isExpired() {
        return this.expired;
    }

    @Override
    public boolean isLocked() {
        return this.locked;
    }

    @Override
    public String getErrorMessage() {
        return this.message;
    }

    @Override
    public boolean isRecoverable() {
        return this.recoverable;
    }

    @Override
    public boolean isRefreshRequired() {
        return this.refreshRequired;
    }

    @Override
    public boolean isRevoked() {
        return this.revoked;
    }

    @Override
    public boolean isTokenInvalid() {
        return this.tokenInvalid;
    }
}
