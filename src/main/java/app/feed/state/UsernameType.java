/*
 * Kinds of username stored in the type field of UsernameState.
 */
package app.feed.state;

public enum UsernameType {
    UpdateUsername,
    CreateUsername,
    RobloxId,
    MinecraftId,
    GameUsernames
}
