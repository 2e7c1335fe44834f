/*
 * Outcomes of checking a username, from Neutral through rejections to Error.
 */
package app.feed.state;

public enum UsernameOutputState {
    Neutral,
    Verifying,
    Valid,
    WrongShape,
    WrongLength,
    Forbidden,
    Duplicated,
    Error
}
