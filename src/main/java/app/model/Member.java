package app.model;

/**
 * Group member view; primitive getters cannot report a missing value.
 */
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
}
