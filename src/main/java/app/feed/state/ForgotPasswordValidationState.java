/*
 * Results of validating a forgot-password input; Neutral is the default.
 */
package app.feed.state;

public enum ForgotPasswordValidationState {
    Neutral,
    Verifying,
    Valid,
    WrongShape,
    WrongLength
}
