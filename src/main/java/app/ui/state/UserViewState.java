/*
 * Derives a user's display from a UserProfile: id, name, avatar and header images, verification
 * flags, formatted counts, bio, and which videos title to show. CommentViewState calls badgeResId
 * and headerUri to pick a badge icon and a header image. Equality and hashing use the profile and
 * the push flag, while compareTo uses the id.
 */
package app.ui.state;

import android.net.Uri;
import android.view.View;

import com.evnofen.video.app.R;

import app.format.NumberFormatter;
import app.model.Media;
import app.model.Theme;
import app.model.UserProfile;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class UserViewState implements Comparable {
    public final UserProfile user;
    public final boolean isPushEnabled;
    public final String id;
    public final int placeholderResId;
    public final String name;
    public final Uri avatarUri;
    public final boolean isVerified;
    public final boolean isVerifiedUser;
    public final String joinedText;
    public final int verifiedVisibility;
    public final int badgeVisibility;
    public final boolean isFollowing;
    public final String bio;
    public final String lastSeenText;
    public final int videosVisibility;
    public final int titleResId;

    @Override
    public int compareTo(Object o) {
        UserViewState userViewState = (UserViewState) o;
        Intrinsics.checkNotNullParameter(userViewState, "other");
        return !Intrinsics.areEqual(this.id, userViewState.id) ? 1 : 0;
    }

    public UserViewState(UserProfile user2, boolean z) {
        Theme theme;
        String themeName;
        Intrinsics.checkNotNullParameter(user2, "user");
        this.user = user2;
        this.isPushEnabled = z;
        this.id = this.user.getColor();
        this.placeholderResId = R.drawable.audacity_profile_placeholder;
        this.name = this.user.getDisplayName();
        theme = this.user.getTheme();
        // The avatar Uri comes from the theme's name; a missing theme or name leaves it null.
        this.avatarUri = (theme != null && (themeName = theme.getName()) != null) ? Uri.parse(themeName) : null;
        this.isVerified = this.user.isSubscribed();
        // Linked or guest accounts count as verified users. This one flag also chooses the badge
        // icon, hides the videos view and picks the videos title below.
        this.isVerifiedUser = this.user.isLinked() || this.user.isGuest();
        // Follower count and rank value each go through NumberFormatter.formatCount, each with a
        // new formatter.
        this.joinedText = new NumberFormatter().formatCount(this.user.getFollowerCount());
        // The badge shows only for unsubscribed linked or guest accounts. Subscribed accounts get
        // the verified marker instead, and plain accounts get neither.
        this.verifiedVisibility = this.isVerified ? View.VISIBLE : View.GONE;
        // this one account never shows the badge
        this.badgeVisibility = (this.isVerified || !this.isVerifiedUser || Intrinsics.areEqual(this.user.getColor(), "c07d4bb0-a892-4f2c-8138-b99c2c3b45bd")) ? View.GONE : View.VISIBLE;
        this.isFollowing = this.user.isMuted();
        String avatarUrl = this.user.getAvatarUrl();
        // A null or blank avatar URL gives a null bio, so a string of spaces is treated like null.
        this.bio = ((avatarUrl == null || StringsKt.isBlank(avatarUrl)) ? 1 : 0) != 0 ? null : this.user.getAvatarUrl();
        this.lastSeenText = new NumberFormatter().formatCount(this.user.getRankValue());
        this.videosVisibility = this.isVerifiedUser ? View.GONE : View.VISIBLE;
        this.titleResId = this.isVerifiedUser ? R.string.profile_videos_title : R.string.profile_liked_videos_title;
    }

    public UserViewState(UserProfile userProfile, boolean z, int i) {
        // Bit 2 of i discards z and uses false.
        this(userProfile, (i & 2) != 0 ? false : z);
    }

    /**
     * Deleted users get the staff badge before the linked-or-guest check runs. Any other user gets
     * null, which CommentViewState uses to hide its icon.
     */
    public final Integer badgeResId() {
        if (this.user.isDeleted()) {
            return Integer.valueOf(R.drawable.badge_staff);
        }
        return this.user.isLinked() || this.user.isGuest() ? Integer.valueOf(R.drawable.badge_verified) : null;
    }

    public final Uri headerUri() {
        String str;
        String str2 = null;
        Media icon;
        Theme badgeStyle = this.user.getBadgeStyle();
        String name = badgeStyle != null ? badgeStyle.getName() : null;
        Theme badgeStyle2 = this.user.getBadgeStyle();
        if (badgeStyle2 == null || (icon = badgeStyle2.getIcon()) == null) {
            str = null;
        } else {
            str = icon.getThumbnailUrl();
        }
        // The badge style's name wins over its icon thumbnail. A style with no name but an icon
        // thumbnail gives that thumbnail's Uri, and no style at all gives null.
        if (name == null) {
            str2 = str;
        } else {
            str2 = name;
        }
        if (str2 != null) {
            return Uri.parse(str2);
        }
        return null;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof UserViewState) {
                UserViewState userViewState = (UserViewState) other;
                if (Intrinsics.areEqual(this.user, userViewState.user) && this.isPushEnabled == userViewState.isPushEnabled) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        UserProfile userProfile = this.user;
        int hashCode = (userProfile != null ? userProfile.hashCode() : 0) * 31;
        return hashCode + (this.isPushEnabled ? 1 : 0);
    }

    public String toString() {
        return "UserViewState(user=" + this.user + ", isPushNotificationsEnabled=" + this.isPushEnabled + ")";
    }
}
