package app.model;

import java.util.List;

/**
 * Account data; the profile is the one mutable part through setProfile, while the other fields are
 * only read.
 */
public interface User {
    long getCreatedAt();

    String getCountry();

    String getEmail();

    List<?> getExtras();

    int getFollowingCount();

    Marker getMarker();

    String getName();

    List<? extends User> getChildren();

    int getPostCount();

    User getReferrer();

    int getScore();

    List<String> getTags();

    String getTimezone();

    String getUsername();

    int getXp();

    boolean isActive();

    boolean isPrivate();

    boolean isVerified();

    String getBio();

    int getFollowerCount();

    String getId();

    String getLocale();

    Media getAvatar();

    UserProfile getProfile();

    /**
     * The only setter on this type, so implementations must allow the profile to change.
     */
    void setProfile(UserProfile profile);

    /** The comment count, the name the reducers use for getPostCount. */
    default int getCommentCount() { return getPostCount(); }

    /** The posting user's id and the posting user, the names the reducers use for getBio and getProfile. */
    default String getAuthorId() { return getBio(); }

    default UserProfile getAuthor() { return getProfile(); }
}
