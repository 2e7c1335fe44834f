/*
 * Validation results for a new password; Neutral is the default.
 */
package app.feed.state;

public enum PasswordValidationState {
    Neutral,
    Valid,
    WrongShape,
    WrongLength
}
