/*
 * Five status values that SignInState holds in a pair.
 */
package app.feed.state;

public enum InputStatus {
    Neutral,
    Verifying,
    Valid,
    WrongShape,
    WrongLength
}
