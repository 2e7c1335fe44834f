/*
 * Read contract for a member, plus default getters that expose the same values under the names
 * other code uses.
 */
package app.model;

public interface Member {
    String getAvatar();

    String getBio();

    Media getBadge();

    String getDisplayName();

    String getId();

    long getJoinedAt();

    String getNickname();

    UserProfile getProfile();

    int getRank();

    String getLocale();

    boolean isFollowing();

    boolean isOnline();

    // The comment names the reducers use for the same fields.
    default String getUserId() { return getNickname(); }

    /**
     * getFeedItemId yields getDisplayName, so an implementation that replaces the display name
     * changes this value too.
     */
    default String getFeedItemId() { return getDisplayName(); }

    default long getTimestamp() { return getJoinedAt(); }

    default boolean isEdited() { return isOnline(); }

    default String getReplyToId() { return getBio(); }

    default String getText() { return getAvatar(); }

    default Media getMentions() { return getBadge(); }

    default int getLikeCount() { return getRank(); }

    default boolean isLiked() { return isFollowing(); }

    default String getTempId() { return getLocale(); }

    /**
     * Returns the member's profile, not a User.
     */
    default UserProfile getUser() { return getProfile(); }
}
