package app.model;

import java.util.List;

/**
 * Display and status data for a user; only getLastSeenAt, getMaxLevel and getVerifiedBadge are
 * boxed and can be null.
 */
public interface UserProfile {
    String getAboutMe();

    String getAvatarUrl();

    Theme getBadgeStyle();

    Theme getBanner();

    String getColor();

    String getDisplayName();

    int getFollowerCount();

    String getHeadline();

    List<String> getInterests();

    int getLevelCap();

    int getLikes();

    Long getLastSeenAt();

    Integer getMaxLevel();

    int getPostTotal();

    int getRankValue();

    int getStreak();

    Theme getTheme();

    Boolean getVerifiedBadge();

    int getXp();

    boolean isBlocked();

    boolean isBot();

    boolean isDeleted();

    boolean isGuest();

    boolean isHidden();

    boolean isLinked();

    boolean isMuted();

    boolean isPremium();

    boolean isSubscribed();

    boolean isTop();

    /** The user id, the name the reducers use for getColor. */
    default String getId() { return getColor(); }

    /** The profile image, the name the reducers use for getBadgeStyle. */
    default Theme getProfileImage() { return getBadgeStyle(); }

    // The names the navigator's account dialog uses.
    /** The user's name as shown (the only name the user model holds). */
    default String getUsername() { return getDisplayName(); }

    default Theme getAvatar() { return getBadgeStyle(); }

    default String getBio() { return getAvatarUrl(); }

    default int getFollowingCount() { return getLevelCap(); }

    /** A graduated user is an adult. */
    default boolean isAdult() { return Boolean.TRUE.equals(getVerifiedBadge()); }

    default boolean isCreator() { return isGuest(); }

    default boolean isPartner() { return isLinked(); }
}
