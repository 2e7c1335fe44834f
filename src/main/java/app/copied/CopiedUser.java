/*
 * Snapshot of a user profile: identity, display text, ten boolean flags, int counters, three Theme
 * values, a list of top squads and an optional graduated flag. It serves these through the
 * UserProfile interface by a fixed mapping in which each of the 29 fields is returned by exactly
 * one of the 29 getters. Most getter names differ from the field they read. Every field is final
 * and set once in the constructor, and equals, hashCode and toString all walk the 29 fields in
 * declaration order.
 */
package app.copied;

import app.model.Theme;
import app.model.UserProfile;
import w.z.c.k;

import java.util.List;

public final class CopiedUser implements UserProfile {
    /**
     * Passed to k.e in the constructor and compared first in equals.
     */
    public final String userId;
    public final String displayName;
    /**
     * Boxed, unlike the int counters, so it can hold null; hashCode folds a null in as 0.
     */
    public final Integer profileColour;
    public final String bio;
    public final boolean isLoggedUser;
    public final boolean isStaff;
    public final boolean isPartner;
    public final boolean isPrivate;
    public final boolean isUltra;
    public final boolean isInfluencer;
    public final boolean isDummy;
    /**
     * Also boxed and unchecked in the constructor, so it may be null.
     */
    public final Long joinedAt;
    public final String country;
    public final String language;
    public final int followedUsersCount;
    public final int followersCount;
    public final int postCount;
    public final int userLevel;
    public final boolean isFollowing;
    public final boolean isFollowed;
    public final Theme profileImage;
    public final Theme feedBackground;
    public final Theme profileBackground;
    public final boolean isEmailSet;
    public final int usernameChangesCount;
    public final int passwordChangesCount;
    public final int feedItemLikeCount;
    /**
     * Stored as the caller's list object, so later changes to that list show through getInterests,
     * equals and hashCode.
     */
    public final List<String> topSquads;
    /**
     * A three-state value: true, false or null.
     */
    public final Boolean graduated;

    /**
     * Takes the twenty-nine values in field order and stores each one unchanged. Only id and
     * topSquads are passed to k.e; every other reference argument, including the boxed
     * profileColour, joinedAt and graduated, is stored exactly as given.
     */
    public CopiedUser(String id, String displayName, Integer profileColour, String bio, boolean isLoggedUser, boolean isStaff, boolean isPartner, boolean isPrivate, boolean isUltra, boolean isInfluencer, boolean isDummy, Long joinedAt, String country, String language, int followedUsersCount, int followersCount, int postCount, int userLevel, boolean isFollowing, boolean isFollowed, Theme profileImage, Theme feedBackground, Theme profileBackground, boolean isEmailSet, int usernameChangesCount, int passwordChangesCount, int feedItemLikeCount, List<String> topSquads, Boolean graduated) {
        k.e(id, "id");
        k.e(topSquads, "topSquads");
        this.userId = id;
        this.displayName = displayName;
        this.profileColour = profileColour;
        this.bio = bio;
        this.isLoggedUser = isLoggedUser;
        this.isStaff = isStaff;
        this.isPartner = isPartner;
        this.isPrivate = isPrivate;
        this.isUltra = isUltra;
        this.isInfluencer = isInfluencer;
        this.isDummy = isDummy;
        this.joinedAt = joinedAt;
        this.country = country;
        this.language = language;
        this.followedUsersCount = followedUsersCount;
        this.followersCount = followersCount;
        this.postCount = postCount;
        this.userLevel = userLevel;
        this.isFollowing = isFollowing;
        this.isFollowed = isFollowed;
        this.profileImage = profileImage;
        this.feedBackground = feedBackground;
        this.profileBackground = profileBackground;
        this.isEmailSet = isEmailSet;
        this.usernameChangesCount = usernameChangesCount;
        this.passwordChangesCount = passwordChangesCount;
        this.feedItemLikeCount = feedItemLikeCount;
        this.topSquads = topSquads;
        this.graduated = graduated;
    }

    /**
     * When tracing a value, follow the field returned, not the getter's name. Here getAboutMe
     * reads language, getAvatarUrl reads bio and getHeadline reads country.
     */
    @Override // app.model.UserProfile
    public String getAboutMe() {
        return this.language;
    }

    @Override // app.model.UserProfile
    public String getAvatarUrl() {
        return this.bio;
    }

    /**
     * The three Theme fields map as follows: getBadgeStyle reads profileImage, getBanner reads
     * feedBackground and getTheme reads profileBackground.
     */
    @Override // app.model.UserProfile
    public Theme getBadgeStyle() {
        return this.profileImage;
    }

    @Override // app.model.UserProfile
    public Theme getBanner() {
        return this.feedBackground;
    }

    /**
     * This is the only getter that exposes userId, the field compared first in equals.
     */
    @Override // app.model.UserProfile
    public String getColor() {
        return this.userId;
    }

    @Override // app.model.UserProfile
    public String getDisplayName() {
        return this.displayName;
    }

    /**
     * Of the int getters, only this one has a name close to its field. getLevelCap, getLikes,
     * getPostTotal, getRankValue, getStreak and getXp read followedUsersCount, postCount,
     * passwordChangesCount, feedItemLikeCount, usernameChangesCount and userLevel respectively.
     */
    @Override // app.model.UserProfile
    public int getFollowerCount() {
        return this.followersCount;
    }

    @Override // app.model.UserProfile
    public String getHeadline() {
        return this.country;
    }

    /**
     * Returns the stored list itself, so a caller that modifies it changes this object's equality
     * and hash.
     */
    @Override // app.model.UserProfile
    public List<String> getInterests() {
        return this.topSquads;
    }

    @Override // app.model.UserProfile
    public int getLevelCap() {
        return this.followedUsersCount;
    }

    @Override // app.model.UserProfile
    public int getLikes() {
        return this.postCount;
    }

    @Override // app.model.UserProfile
    public Long getLastSeenAt() {
        return this.joinedAt;
    }

    /**
     * Returns the boxed profileColour, which the constructor accepts without a check, so callers
     * must handle null.
     */
    @Override // app.model.UserProfile
    public Integer getMaxLevel() {
        return this.profileColour;
    }

    @Override // app.model.UserProfile
    public int getPostTotal() {
        return this.passwordChangesCount;
    }

    @Override // app.model.UserProfile
    public int getRankValue() {
        return this.feedItemLikeCount;
    }

    @Override // app.model.UserProfile
    public int getStreak() {
        return this.usernameChangesCount;
    }

    @Override // app.model.UserProfile
    public Theme getTheme() {
        return this.profileBackground;
    }

    /**
     * equals and hashCode tell all three states apart: null hashes as 0, while Boolean's hash is
     * non-zero for both true and false.
     */
    @Override // app.model.UserProfile
    public Boolean getVerifiedBadge() {
        return this.graduated;
    }

    @Override // app.model.UserProfile
    public int getXp() {
        return this.userLevel;
    }

    /**
     * The ten boolean getters each read a different flag. isBlocked reads isPrivate, isBot reads
     * isFollowing, isDeleted reads isStaff, isGuest reads isInfluencer and isHidden reads isUltra.
     * isLinked reads isPartner, isMuted reads isFollowed, isPremium reads isDummy, isSubscribed
     * reads isLoggedUser and isTop reads isEmailSet.
     */
    @Override // app.model.UserProfile
    public boolean isBlocked() {
        return this.isPrivate;
    }

    @Override // app.model.UserProfile
    public boolean isBot() {
        return this.isFollowing;
    }

    @Override // app.model.UserProfile
    public boolean isDeleted() {
        return this.isStaff;
    }

    @Override // app.model.UserProfile
    public boolean isGuest() {
        return this.isInfluencer;
    }

    @Override // app.model.UserProfile
    public boolean isHidden() {
        return this.isUltra;
    }

    @Override // app.model.UserProfile
    public boolean isLinked() {
        return this.isPartner;
    }

    @Override // app.model.UserProfile
    public boolean isMuted() {
        return this.isFollowed;
    }

    @Override // app.model.UserProfile
    public boolean isPremium() {
        return this.isDummy;
    }

    @Override // app.model.UserProfile
    public boolean isSubscribed() {
        return this.isLoggedUser;
    }

    @Override // app.model.UserProfile
    public boolean isTop() {
        return this.isEmailSet;
    }

    /**
     * Compares primitives with == and every reference field through k.a, in declaration order. The
     * && chain stops at the first mismatch, so the topSquads list near the end is compared only
     * when all earlier fields already match.
     */
    @Override // java.lang.Object
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CopiedUser)) {
            return false;
        }
        CopiedUser copiedUser = (CopiedUser) other;
        return k.a(this.userId, copiedUser.userId) && k.a(this.displayName, copiedUser.displayName) && k.a(this.profileColour, copiedUser.profileColour) && k.a(this.bio, copiedUser.bio) && this.isLoggedUser == copiedUser.isLoggedUser && this.isStaff == copiedUser.isStaff && this.isPartner == copiedUser.isPartner && this.isPrivate == copiedUser.isPrivate && this.isUltra == copiedUser.isUltra && this.isInfluencer == copiedUser.isInfluencer && this.isDummy == copiedUser.isDummy && k.a(this.joinedAt, copiedUser.joinedAt) && k.a(this.country, copiedUser.country) && k.a(this.language, copiedUser.language) && this.followedUsersCount == copiedUser.followedUsersCount && this.followersCount == copiedUser.followersCount && this.postCount == copiedUser.postCount && this.userLevel == copiedUser.userLevel && this.isFollowing == copiedUser.isFollowing && this.isFollowed == copiedUser.isFollowed && k.a(this.profileImage, copiedUser.profileImage) && k.a(this.feedBackground, copiedUser.feedBackground) && k.a(this.profileBackground, copiedUser.profileBackground) && this.isEmailSet == copiedUser.isEmailSet && this.usernameChangesCount == copiedUser.usernameChangesCount && this.passwordChangesCount == copiedUser.passwordChangesCount && this.feedItemLikeCount == copiedUser.feedItemLikeCount && k.a(this.topSquads, copiedUser.topSquads) && k.a(this.graduated, copiedUser.graduated);
    }

    /**
     * Uses the usual 31-multiplier fold over all 29 fields in declaration order. Each reference
     * adds its hashCode (0 when null), each boolean adds 1 or 0 and each int adds its value, and
     * the running total is multiplied by 31 before the next field. int overflow wraps silently,
     * and since only fields that equals compares feed in, equal objects always hash alike.
     */
    @Override // java.lang.Object
    public int hashCode() {
        String userId = this.userId;
        int hash1 = (userId != null ? userId.hashCode() : 0) * 31;
        String displayName = this.displayName;
        int hash2 = (hash1 + (displayName != null ? displayName.hashCode() : 0)) * 31;
        Integer profileColour = this.profileColour;
        int hash3 = (hash2 + (profileColour != null ? profileColour.hashCode() : 0)) * 31;
        String bio = this.bio;
        int hash4 = (hash3 + (bio != null ? bio.hashCode() : 0)) * 31;
        // Each boolean in this chain adds 1 when true and 0 when false before the multiply. The
        // assignment inside the if leaves the value as it was.
        boolean loggedUser = this.isLoggedUser;
        if (loggedUser) {
            loggedUser = true;
        }
        int hash5 = (hash4 + (loggedUser ? 1 : 0)) * 31;
        boolean staff = this.isStaff;
        if (staff) {
            staff = true;
        }
        int hash6 = (hash5 + (staff ? 1 : 0)) * 31;
        boolean partner = this.isPartner;
        if (partner) {
            partner = true;
        }
        int hash7 = (hash6 + (partner ? 1 : 0)) * 31;
        boolean privateProfile = this.isPrivate;
        if (privateProfile) {
            privateProfile = true;
        }
        int hash8 = (hash7 + (privateProfile ? 1 : 0)) * 31;
        boolean ultra = this.isUltra;
        if (ultra) {
            ultra = true;
        }
        int hash9 = (hash8 + (ultra ? 1 : 0)) * 31;
        boolean influencer = this.isInfluencer;
        if (influencer) {
            influencer = true;
        }
        int hash10 = (hash9 + (influencer ? 1 : 0)) * 31;
        boolean dummy = this.isDummy;
        if (dummy) {
            dummy = true;
        }
        int hash11 = (hash10 + (dummy ? 1 : 0)) * 31;
        Long joinedAt = this.joinedAt;
        int hash12 = (hash11 + (joinedAt != null ? joinedAt.hashCode() : 0)) * 31;
        String country = this.country;
        int hash13 = (hash12 + (country != null ? country.hashCode() : 0)) * 31;
        String language = this.language;
        // Four int counters are folded in one expression. Starting from hash13 = 0 with a null
        // language and counters 1, 2, 3, 4, this gives ((((0*31+1)*31+2)*31+3)*31+4)*31 = 986110.
        int hash14 = (((((((((hash13 + (language != null ? language.hashCode() : 0)) * 31) + this.followedUsersCount) * 31) + this.followersCount) * 31) + this.postCount) * 31) + this.userLevel) * 31;
        boolean following = this.isFollowing;
        if (following) {
            following = true;
        }
        int hash15 = (hash14 + (following ? 1 : 0)) * 31;
        boolean followed = this.isFollowed;
        if (followed) {
            followed = true;
        }
        int hash16 = (hash15 + (followed ? 1 : 0)) * 31;
        Theme profileImage = this.profileImage;
        int hash17 = (hash16 + (profileImage != null ? profileImage.hashCode() : 0)) * 31;
        Theme feedBackground = this.feedBackground;
        int hash18 = (hash17 + (feedBackground != null ? feedBackground.hashCode() : 0)) * 31;
        Theme profileBackground = this.profileBackground;
        int hash19 = (hash18 + (profileBackground != null ? profileBackground.hashCode() : 0)) * 31;
        boolean emailSet = this.isEmailSet;
        if (emailSet) {
            emailSet = true;
        }
        // Same inline fold for isEmailSet and three counters. With hash19 = 0, isEmailSet true and
        // all three counters 0, the result is ((((0+1)*31)*31)*31)*31 = 923521.
        int hash20 = (((((((hash19 + (emailSet ? 1 : 0)) * 31) + this.usernameChangesCount) * 31) + this.passwordChangesCount) * 31) + this.feedItemLikeCount) * 31;
        List<String> list = this.topSquads;
        int hash21 = (hash20 + (list != null ? list.hashCode() : 0)) * 31;
        Boolean graduated = this.graduated;
        // graduated is the last term, so it is added without a final multiply by 31.
        return hash21 + (graduated != null ? graduated.hashCode() : 0);
    }

    @Override // java.lang.Object
    public String toString() {
        // Prints each field as name=value in declaration order, except that userId is labelled
        // "id" and displayName is labelled "name". StringBuilder.append writes null references as
        // "null", and topSquads prints through the list's own toString.
        StringBuilder sb = new StringBuilder("CopiedUser(id=");
        sb.append(this.userId);
        sb.append(", name=");
        sb.append(this.displayName);
        sb.append(", profileColour=");
        sb.append(this.profileColour);
        sb.append(", bio=");
        sb.append(this.bio);
        sb.append(", isLoggedUser=");
        sb.append(this.isLoggedUser);
        sb.append(", isStaff=");
        sb.append(this.isStaff);
        sb.append(", isPartner=");
        sb.append(this.isPartner);
        sb.append(", isPrivate=");
        sb.append(this.isPrivate);
        sb.append(", isUltra=");
        sb.append(this.isUltra);
        sb.append(", isInfluencer=");
        sb.append(this.isInfluencer);
        sb.append(", isDummy=");
        sb.append(this.isDummy);
        sb.append(", joinedAt=");
        sb.append(this.joinedAt);
        sb.append(", country=");
        sb.append(this.country);
        sb.append(", language=");
        sb.append(this.language);
        sb.append(", followedUsersCount=");
        sb.append(this.followedUsersCount);
        sb.append(", followersCount=");
        sb.append(this.followersCount);
        sb.append(", postCount=");
        sb.append(this.postCount);
        sb.append(", userLevel=");
        sb.append(this.userLevel);
        sb.append(", isFollowing=");
        sb.append(this.isFollowing);
        sb.append(", isFollowed=");
        sb.append(this.isFollowed);
        sb.append(", profileImage=");
        sb.append(this.profileImage);
        sb.append(", feedBackground=");
        sb.append(this.feedBackground);
        sb.append(", profileBackground=");
        sb.append(this.profileBackground);
        sb.append(", isEmailSet=");
        sb.append(this.isEmailSet);
        sb.append(", usernameChangesCount=");
        sb.append(this.usernameChangesCount);
        sb.append(", passwordChangesCount=");
        sb.append(this.passwordChangesCount);
        sb.append(", feedItemLikeCount=");
        sb.append(this.feedItemLikeCount);
        sb.append(", topSquads=");
        sb.append(this.topSquads);
        sb.append(", graduated=");
        sb.append(this.graduated);
        sb.append(")");
        return sb.toString();
    }
}
