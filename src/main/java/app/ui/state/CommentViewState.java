/*
 * Builds one comment row from a Member and the UserProfile that wrote it. Avatar, badge and
 * verification details come from a UserViewState built from that profile. When bit 2 of flags is
 * set, the profile argument is replaced by the Member's own profile; CommentsViewState calls it
 * this way, with null and 2. equals and hashCode use only the Member and the profile, while
 * compareTo uses the comment id.
 */
package app.ui.state;

import android.net.Uri;
import android.view.View;

import com.evnofen.video.app.R;

import app.model.Media;
import app.model.Member;
import app.model.UserProfile;
import kotlin.jvm.internal.Intrinsics;

public final class CommentViewState implements Comparable, SearchTokenPatterns {
    public final Member comment;
    public final UserProfile user;
    public final UserViewState userState;
    public final String commentId;
    public final String userName;
    public final Integer errorIconResId;
    public final int errorIconVisibility;
    public final String text;
    public final int textVisibility;
    public final String timestamp;
    public final int linkVisibility;
    public final boolean isEdited;
    public final String link;
    public final Uri avatarUri;
    public final int avatarPlaceholderResId;
    public final int linkColorResId;
    public final Uri linkUri;
    public final boolean hideBadge;

    public CommentViewState(Member comment, UserProfile user2, int flags) {
        // With flags 2, user2 is ignored and comment.getProfile() is used; with flags 0, user2 is
        // kept. Either way the chosen profile must be non-null, or the check below throws.
        UserProfile user3 = (flags & 2) != 0 ? comment.getProfile() : user2;
        Intrinsics.checkNotNullParameter(comment, "commentState");
        this.comment = comment;
        this.user = user3;
        Intrinsics.checkNotNull(this.user);
        this.userState = new UserViewState(this.user, false);
        this.commentId = this.comment.getId();
        UserProfile userProfile = this.user;
        String str = "";
        String displayName;
        // After the non-null check above, only a null display name can reach this fallback to an
        // empty name.
        if (userProfile == null || (displayName = userProfile.getDisplayName()) == null) {
            displayName = str;
        }
        this.userName = displayName;
        this.errorIconResId = this.userState.badgeResId();
        this.errorIconVisibility = this.errorIconResId != null ? View.VISIBLE : View.GONE;
        String commentText = this.comment.getAvatar();
        this.text = commentText != null ? commentText : str;
        // Empty comment text hides the text view entirely with GONE.
        this.textVisibility = this.text.length() == 0 ? View.GONE : View.VISIBLE;
        this.timestamp = String.valueOf(this.comment.getRank());
        boolean visibleLink;
        // The link shows when any of three sources exists: a locale, a non-empty bio, or a badge
        // with a thumbnail URL. An empty bio alone leaves it hidden.
        if (this.comment.getLocale() != null) {
            visibleLink = true;
        } else if (this.comment.getBio() != null && this.comment.getBio().length() > 0) {
            visibleLink = true;
        } else {
            Media badge = this.comment.getBadge();
            visibleLink = (badge != null ? badge.getThumbnailUrl() : null) != null;
        }
        this.linkVisibility = !visibleLink ? View.GONE : View.VISIBLE;
        this.isEdited = this.comment.isLiked();
        this.link = this.comment.getLocale();
        this.avatarUri = this.userState.headerUri();
        this.avatarPlaceholderResId = this.userState.placeholderResId;
        // Verified users get the highlight link color and everyone else gets white. hideBadge
        // below follows the same flag.
        this.linkColorResId = this.userState.isVerified ? R.color.audacity_link_highlight_blue : R.color.white;
        Uri uri = null;
        Media badge = this.comment.getBadge();
        // The link Uri prefers the badge thumbnail over the bio. An empty bio is still parsed
        // here, although by itself it does not make the link visible.
        if ((badge != null ? badge.getThumbnailUrl() : null) != null) {
            Media badge2 = this.comment.getBadge();
            uri = Uri.parse(badge2 != null ? badge2.getThumbnailUrl() : null);
        } else if (this.comment.getBio() != null) {
            uri = Uri.parse(this.comment.getBio());
        }
        this.linkUri = uri;
        this.hideBadge = !this.userState.isVerified;
    }

    /**
     * Returns the profile's color value, or an empty string when it is null. UserViewState uses
     * the same value as its id.
     */
    public String userId() {
        String it;
        UserProfile userProfile = this.user;
        return (userProfile == null || (it = userProfile.getColor()) == null) ? "" : it;
    }

    @Override
    public int compareTo(Object o) {
        CommentViewState commentViewState = (CommentViewState) o;
        Intrinsics.checkNotNullParameter(commentViewState, "other");
        return !Intrinsics.areEqual(this.commentId, commentViewState.commentId) ? 1 : 0;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof CommentViewState) {
                CommentViewState commentViewState = (CommentViewState) other;
                if (Intrinsics.areEqual(this.comment, commentViewState.comment) && Intrinsics.areEqual(this.user, commentViewState.user)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        Member member = this.comment;
        int hashCode = (member != null ? member.hashCode() : 0) * 31;
        UserProfile userProfile = this.user;
        return hashCode + (userProfile != null ? userProfile.hashCode() : 0);
    }

    public String toString() {
        return "CommentViewState(commentState=" + this.comment + ", userState=" + this.user + ")";
    }
}
