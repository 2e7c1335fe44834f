package app.model;

/**
 * An error body that a session call (login, sign-up, token refresh) reports. Each implementation
 * overrides the flags it carries; the others read as false and the message as null.
 */
public interface SessionError {
    default String getMessage() { return null; }
    default String getErrorMessage() { return getMessage(); }
    default boolean isBanned() { return false; }
    default boolean isDuplicated() { return false; }
    default boolean isUsernameTaken() { return isDuplicated(); }
    default boolean isForbidden() { return false; }
    default boolean isUsernameNotAllowed() { return isForbidden(); }
    default boolean isBadCredentials() { return false; }
    default boolean isValidationError() { return false; }
    default boolean isUsernameValidationError() { return false; }
    default boolean isPasswordValidationError() { return false; }
    default boolean isEmailNotRegistered() { return false; }
    default boolean isExpired() { return false; }
    default boolean isRefreshRequired() { return false; }
    default boolean isRevoked() { return false; }
    default boolean isLocked() { return false; }
    default boolean isDeviceBlocked() { return false; }
    default boolean isTokenInvalid() { return false; }
    default boolean isAccountDisabled() { return false; }
    default boolean isRecoverable() { return false; }
}
