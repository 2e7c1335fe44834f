/*
 * Four outcomes of checking input; the EmailState mask constructor defaults its output to Neutral.
 */
package app.feed.state;

public enum ValidationState {
    Neutral,
    Verifying,
    Valid,
    WrongShape
}
