package app.util;

import java.util.List;
import java.util.Map;

import app.copied.CopiedCarouselItem;
import app.copied.CopiedComment;
import app.copied.CopiedFeedItem;
import app.copied.CopiedHashtag;
import app.copied.CopiedQuadaRa;
import app.copied.CopiedUser;
import app.model.CarouselItem;
import app.model.Comment;
import app.model.Member;
import app.model.Score;
import app.model.User;
import app.model.UserProfile;
import kotlin.Pair;
import kotlin.collections.MapsKt;

/**
 * Copy-with helpers of the models (the data classes' copy() calls): each returns a new immutable
 * model equal to the given one except for the named field. Model getters are named as in
 * app.model (a User is a feed item, a UserProfile a user, a Member a comment, a Comment a
 * game-with-me post).
 */
public final class ModelExtensions {
    private ModelExtensions() {
    }

    /** The map plus one entry, replacing any value under the key; the given map is not changed. */
    public static <K, V> Map<K, V> withEntry(Map<? extends K, ? extends V> map, K key, V value) {
        // The returned map is new and the given one is untouched. The new pair is added last, so
        // it wins over an existing key.
        return MapsKt.plus(map, new Pair<>(key, value));
    }

    /**
     * plusEntry and putState give exactly what withEntry gives.
     */
    public static <K, V> Map<K, V> plusEntry(Map<? extends K, ? extends V> map, K key, V value) {
        return withEntry(map, key, value);
    }

    public static <K, V> Map<K, V> putState(Map<? extends K, ? extends V> map, K key, V value) {
        return withEntry(map, key, value);
    }

    /** A carousel item showing the given feed item. */
    public static CarouselItem withUser(CarouselItem item, User feedItem) {
        return new CopiedCarouselItem(item.getItemType(), item.getId(), item.getSubtitle(), item.getProfile(), feedItem, item.getTitle());
    }

    /** A carousel item showing the given user. */
    public static CarouselItem withProfile(CarouselItem item, UserProfile user) {
        return new CopiedCarouselItem(item.getItemType(), item.getId(), item.getSubtitle(), user, item.getUser(), item.getTitle());
    }

    /** A feed item with the current user's like set; the like count moves with it, as the backend's does. */
    public static User withMarked(User item, boolean liked) {
        return copy(item, item.getProfile(), liked, item.getPostCount());
    }

    /**
     * withMarking and withMarker give exactly what withMarked gives.
     */
    public static User withMarking(User item, boolean liked) {
        return withMarked(item, liked);
    }

    public static User withMarker(User item, boolean liked) {
        return withMarked(item, liked);
    }

    /** A feed item with another comment count. */
    public static User withCommentCount(User item, int commentCount) {
        // Passes the current isVerified(), so copy() leaves the score unchanged.
        return copy(item, item.getProfile(), item.isVerified(), commentCount);
    }

    /**
     * Sets the comment count, exactly as withCommentCount does.
     */
    public static User withPostCount(User item, int commentCount) {
        return withCommentCount(item, commentCount);
    }

    /** A feed item posted by the given (possibly changed) user. */
    public static User withAuthor(User item, UserProfile author) {
        return copy(item, author, item.isVerified(), item.getPostCount());
    }

    /**
     * Same result as withAuthor.
     */
    public static User withProfile(User item, UserProfile author) {
        return withAuthor(item, author);
    }

    /** A feed item with the current user's like set (the item a game-with-me post shows). */
    public static User withAuthorFlag(User item, boolean liked) {
        return withMarked(item, liked);
    }

    /**
     * isVerified() is the current like flag here. The score moves only when the flag changes:
     * score 10, not liked, liked=true gives 11; already liked, liked=true stays 10; liked,
     * liked=false gives 9. The liked flag and commentCount fill the slots after the score. Every
     * other field is carried over.
     */
    private static User copy(User item, UserProfile author, boolean liked, int commentCount) {
        return new CopiedFeedItem(item.getId(), item.getCreatedAt(), item.getBio(), author, item.getName(),
                item.getReferrer(), item.getLocale(), item.getUsername(), item.getAvatar(), item.getExtras(), item.isPrivate(),
                item.getMarker(), item.getEmail(), item.getTags(), item.getTimezone(), item.getScore() + (liked == item.isVerified() ? 0 : liked ? 1 : -1), liked, commentCount,
                item.getFollowerCount(), item.isActive(), item.getFollowingCount(), item.getXp(), item.getCountry(), item.getChildren());
    }

    /** A hashtag with the current user's follow state set. */
    public static Score withFlag(Score tag, boolean followed) {
        // Label and score are carried over; only the follow state changes.
        return new CopiedHashtag(tag.getLabel(), tag.getScore(), followed);
    }

    public static Score withHashtagFollowing(Score tag, boolean followed) {
        return withFlag(tag, followed);
    }

    /** A game-with-me post with the current user's registered interest set. */
    public static Comment withFlag(Comment post, boolean registered) {
        // The registered flag fills the slot that getLiked() reads, so withAuthor carries it over.
        return new CopiedQuadaRa(post.getId(), post.getCreatedAt(), post.getUpdatedAt(), post.getBody(), post.getPostId(),
                post.getAuthor(), registered);
    }

    /** A game-with-me post showing another feed item. */
    public static Comment withAuthor(Comment post, User feedItem) {
        return new CopiedQuadaRa(post.getId(), post.getCreatedAt(), post.getUpdatedAt(), post.getBody(), post.getPostId(),
                feedItem, post.getLiked());
    }

    /** A comment by the given (possibly changed) user. */
    public static Member withProfile(Member comment, UserProfile user) {
        // Every other field is carried over; only the user changes.
        return new CopiedComment(comment.getId(), comment.getNickname(), comment.getDisplayName(), comment.getJoinedAt(),
                comment.isOnline(), comment.getBio(), comment.getAvatar(), comment.getBadge(), comment.getRank(),
                comment.isFollowing(), user, comment.getLocale());
    }

    /** A user marked as (not) the signed-in user. */
    public static UserProfile withLoggedUserFlag(UserProfile user, boolean isLoggedUser) {
        // The first flag of copy() is the one isSubscribed() reads back, so the other setters
        // carry this value over.
        return copy(user, isLoggedUser, user.isMuted(), user.getLevelCap(), user.getInterests(), user.getVerifiedBadge());
    }

    /**
     * withCurrentUserFlag and withIsCurrentUser give exactly what withLoggedUserFlag gives.
     */
    public static UserProfile withCurrentUserFlag(UserProfile user, boolean isLoggedUser) {
        return withLoggedUserFlag(user, isLoggedUser);
    }

    public static UserProfile withIsCurrentUser(UserProfile user, boolean isLoggedUser) {
        return withLoggedUserFlag(user, isLoggedUser);
    }

    /** A user the signed-in user does (not) follow. */
    public static UserProfile withFollowing(UserProfile user, boolean isFollowing) {
        // The second flag of copy() is the one isMuted() reads back.
        return copy(user, user.isSubscribed(), isFollowing, user.getLevelCap(), user.getInterests(), user.getVerifiedBadge());
    }

    /**
     * withFlag, withUserFollowing, withUserFlag, copyWithFlag and withFollowState all give exactly
     * what withFollowing gives.
     */
    public static UserProfile withFlag(UserProfile user, boolean isFollowing) {
        return withFollowing(user, isFollowing);
    }

    public static UserProfile withUserFollowing(UserProfile user, boolean isFollowing) {
        return withFollowing(user, isFollowing);
    }

    public static UserProfile withUserFlag(UserProfile user, boolean isFollowing) {
        return withFollowing(user, isFollowing);
    }

    public static UserProfile copyWithFlag(UserProfile user, boolean isFollowing) {
        return withFollowing(user, isFollowing);
    }

    public static UserProfile withFollowState(UserProfile user, boolean isFollowing) {
        return withFollowing(user, isFollowing);
    }

    /**
     * The signed-in user after (un)following friendId: one followed user more or less. The last two
     * parameters are Kotlin's defaults call (a step, and the mask saying it is defaulted to 1).
     */
    public static UserProfile withFollowChange(UserProfile user, boolean follow, String friendId, int step, int mask) {
        // Bit 4 of mask means step was left at its default of 1. Count 5, unfollow, step 3, mask 0
        // gives 2; with mask 4 it gives 4.
        int by = (mask & 4) != 0 ? 1 : step;
        int count = user.getLevelCap() + (follow ? by : -by);
        // The result is clamped at 0: a count of 0 after an unfollow stays 0, not -1.
        return copy(user, user.isSubscribed(), user.isMuted(), Math.max(count, 0), user.getInterests(), user.getVerifiedBadge());
    }

    /**
     * Same result as withFollowChange.
     */
    public static UserProfile withFriendFlag(UserProfile user, boolean follow, String friendId, int step, int mask) {
        return withFollowChange(user, follow, friendId, step, mask);
    }

    /** The user after an account update: the changed user when the change carries one, else this one. */
    public static UserProfile withChange(UserProfile user, Object change) {
        // A null change, or one that is not a UserProfile, returns the user unchanged.
        return change instanceof UserProfile ? (UserProfile) change : user;
    }

    /**
     * Same result as withChange.
     */
    public static UserProfile updateProfile(UserProfile user, Object change) {
        return withChange(user, change);
    }

    /** A user with other top squads. */
    public static UserProfile withInterests(UserProfile user, List<String> topSquads) {
        return copy(user, user.isSubscribed(), user.isMuted(), user.getLevelCap(), topSquads, user.getVerifiedBadge());
    }

    /** A user with the graduated flag (null until the age gate has been answered). */
    public static UserProfile withGraduated(UserProfile user, Boolean graduated) {
        // Passing null is allowed and stores null.
        return copy(user, user.isSubscribed(), user.isMuted(), user.getLevelCap(), user.getInterests(), graduated);
    }

    /**
     * Only the followed count, the two flags, the top squads and graduated can differ; every other
     * field is read from user in constructor order.
     */
    private static UserProfile copy(UserProfile user, boolean isLoggedUser, boolean isFollowing, int followedCount, List<String> topSquads, Boolean graduated) {
        return new CopiedUser(user.getColor(), user.getDisplayName(), user.getMaxLevel(), user.getAvatarUrl(), isLoggedUser,
                user.isDeleted(), user.isLinked(), user.isBlocked(), user.isHidden(), user.isGuest(), user.isPremium(),
                user.getLastSeenAt(), user.getHeadline(), user.getAboutMe(), followedCount, user.getFollowerCount(),
                user.getLikes(), user.getXp(), user.isBot(), isFollowing, user.getBadgeStyle(), user.getBanner(),
                user.getTheme(), user.isTop(), user.getStreak(), user.getPostTotal(), user.getRankValue(), topSquads, graduated);
    }
}
