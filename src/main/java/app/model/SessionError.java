package app.model;

/**
 * An error body that a session call (login, sign-up, token refresh) reports. Each implementation
 * overrides the flags it carries; the others read as false and the message as null. The flags
 * under their wire names read the same flags under the names SessionException keeps
 * (badCredentials = locked, banned = expired, ... in SessionErrorParser's order).
 */
public interface SessionError {
    default String getMessage() { return null; }
    default String getErrorMessage() { return getMessage(); }
    /**
     * Wire names delegate to the internal flags, so overriding isExpired alone also makes isBanned
     * true.
     */
    default boolean isBanned() { return isExpired(); }
    default boolean isDuplicated() { return isRefreshRequired(); }
    /**
     * Chained: isUsernameTaken reads isDuplicated, which reads isRefreshRequired, so overriding
     * the middle link changes both.
     */
    default boolean isUsernameTaken() { return isDuplicated(); }
    default boolean isForbidden() { return isRevoked(); }
    default boolean isUsernameNotAllowed() { return isForbidden(); }
    default boolean isBadCredentials() { return isLocked(); }
    default boolean isValidationError() { return isDeviceBlocked(); }
    default boolean isUsernameValidationError() { return isTokenInvalid(); }
    default boolean isPasswordValidationError() { return isAccountDisabled(); }
    default boolean isEmailNotRegistered() { return isRecoverable(); }
    /**
     * The base flags default to false, so a type overriding none reads false for every flag.
     */
    default boolean isExpired() { return false; }
    default boolean isRefreshRequired() { return false; }
    default boolean isRevoked() { return false; }
    default boolean isLocked() { return false; }
    default boolean isDeviceBlocked() { return false; }
    default boolean isTokenInvalid() { return false; }
    default boolean isAccountDisabled() { return false; }
    default boolean isRecoverable() { return false; }
}
