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
}
