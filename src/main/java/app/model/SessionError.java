package app.model;

/**
 * Error flags the backend returns for a failed session or account request, in the order of the
 * wire elements (userBanned, usernameAlreadyTaken, usernameForbidden, badCredentials,
 * validationError, usernameValidationError, passwordValidationError, emailNotRegistered, message).
 */
public interface SessionError {
    boolean isExpired();

    boolean isRefreshRequired();

    boolean isRevoked();

    boolean isLocked();

    boolean isDeviceBlocked();

    boolean isTokenInvalid();

    boolean isAccountDisabled();

    boolean isRecoverable();

    String getErrorMessage();
}
