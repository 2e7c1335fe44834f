/*
 * Holds one feed item as twenty-four fields exposed through the User interface, whose accessors
 * read fields under other names, for example getName returns text and getFollowerCount returns
 * rejamCount. Every field is final except postingUser, which setProfile replaces after
 * construction. The constructor passes id, postingUserId and the three lists to k.e and keeps the
 * list references it is given. equals, hashCode and toString walk the fields in the constructor's
 * parameter order, from id to subItems.
 */
package app.copied;

import app.model.Marker;
import app.model.Media;
import app.model.User;
import app.model.UserProfile;
import app.util.StringBuilders;
import java.util.List;
import w.z.c.k;

public final class CopiedFeedItem implements User {
    public final int commentCount;
    public final boolean containsPhoto;
    public final long date;
    public final String frontEndId;
    public final String id;
    public final String imageSrc;
    public final int likeCount;
    public final Media sticker;
    public final List<Object> stickerPositions;
    public final String rejamId;
    /**
     * rejam is itself a User, so hashCode and toString on this item call into the referenced
     * item's own methods.
     */
    public final User rejam;
    public final int rejamCount;
    /**
     * The only non-final field. setProfile overwrites it, and since it takes part in equals and
     * hashCode, an instance stored as a key in a hash-based collection must not have its profile
     * replaced while stored.
     */
    public UserProfile postingUser;
    public final String postingUserId;
    public final String richContentId;
    public final Marker richContent;
    public final boolean selfLiked;
    public final boolean selfRejammed;
    public final String text;
    public final String thumbnailSrc;
    /**
     * A List's hashCode and toString run over each element, so hashing this item also hashes every
     * sub-item.
     */
    public final List<User> subItems;
    public final List<String> videoSrc;
    public final int viewCount;
    public final int videoDuration;

    @Override
    public boolean equals(Object obj) {
        // The checks follow the constructor's parameter order, with primitives compared by != and
        // reference fields through k.a; any single difference returns false.
        if (this != obj) {
            if (obj instanceof CopiedFeedItem) {
                CopiedFeedItem copiedFeedItem = (CopiedFeedItem) obj;
                if (!k.a(this.id, copiedFeedItem.id) || this.date != copiedFeedItem.date || !k.a(this.postingUserId, copiedFeedItem.postingUserId) || !k.a(this.postingUser, copiedFeedItem.postingUser) || !k.a(this.text, copiedFeedItem.text) || !k.a(this.rejam, copiedFeedItem.rejam) || !k.a(this.rejamId, copiedFeedItem.rejamId) || !k.a(this.imageSrc, copiedFeedItem.imageSrc) || !k.a(this.sticker, copiedFeedItem.sticker) || !k.a(this.stickerPositions, copiedFeedItem.stickerPositions) || this.containsPhoto != copiedFeedItem.containsPhoto || !k.a(this.richContent, copiedFeedItem.richContent) || !k.a(this.richContentId, copiedFeedItem.richContentId) || !k.a(this.videoSrc, copiedFeedItem.videoSrc) || !k.a(this.thumbnailSrc, copiedFeedItem.thumbnailSrc) || this.likeCount != copiedFeedItem.likeCount || this.selfLiked != copiedFeedItem.selfLiked || this.commentCount != copiedFeedItem.commentCount || this.rejamCount != copiedFeedItem.rejamCount || this.selfRejammed != copiedFeedItem.selfRejammed || this.viewCount != copiedFeedItem.viewCount || this.videoDuration != copiedFeedItem.videoDuration || !k.a(this.frontEndId, copiedFeedItem.frontEndId) || !k.a(this.subItems, copiedFeedItem.subItems)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String id = this.id;
        int subItemsHash = 0;
        int withId = (id != null ? id.hashCode() : 0) * 31;
        long date = this.date;
        // date becomes an int by XOR of its two 32-bit halves, e.g. 4294967301 (2^32+5) becomes
        // 5^1 = 4.
        int withDate = (withId + ((int) (date ^ (date >>> 32)))) * 31;
        String postingUserId = this.postingUserId;
        int withPostingUserId = (withDate + (postingUserId != null ? postingUserId.hashCode() : 0)) * 31;
        UserProfile postingUser = this.postingUser;
        int withPostingUser = (withPostingUserId + (postingUser != null ? postingUser.hashCode() : 0)) * 31;
        String text = this.text;
        int withText = (withPostingUser + (text != null ? text.hashCode() : 0)) * 31;
        User rejam = this.rejam;
        int withRejam = (withText + (rejam != null ? rejam.hashCode() : 0)) * 31;
        String rejamId = this.rejamId;
        int withRejamId = (withRejam + (rejamId != null ? rejamId.hashCode() : 0)) * 31;
        String imageSrc = this.imageSrc;
        int withImageSrc = (withRejamId + (imageSrc != null ? imageSrc.hashCode() : 0)) * 31;
        Media sticker = this.sticker;
        int withSticker = (withImageSrc + (sticker != null ? sticker.hashCode() : 0)) * 31;
        List<Object> stickerPositions = this.stickerPositions;
        int withStickerPositions = (withSticker + (stickerPositions != null ? stickerPositions.hashCode() : 0)) * 31;
        // Throughout this method primitive booleans add 1 or 0 and ints add their raw value.
        int withContainsPhoto = (withStickerPositions + (this.containsPhoto ? 1 : 0)) * 31;
        Marker richContent = this.richContent;
        int withRichContent = (withContainsPhoto + (richContent != null ? richContent.hashCode() : 0)) * 31;
        String richContentId = this.richContentId;
        int withRichContentId = (withRichContent + (richContentId != null ? richContentId.hashCode() : 0)) * 31;
        List<String> videoSrc = this.videoSrc;
        int withVideoSrc = (withRichContentId + (videoSrc != null ? videoSrc.hashCode() : 0)) * 31;
        String thumbnailSrc = this.thumbnailSrc;
        int withLikeCount = (((withVideoSrc + (thumbnailSrc != null ? thumbnailSrc.hashCode() : 0)) * 31) + this.likeCount) * 31;
        // Several primitives share a line, but each is still added and then multiplied by 31.
        // Starting from withLikeCount 0 with selfLiked true, commentCount 2 and rejamCount 3, this
        // gives ((1*31+2)*31+3)*31 = 31806.
        int withRejamCount = (((((withLikeCount + (this.selfLiked ? 1 : 0)) * 31) + this.commentCount) * 31) + this.rejamCount) * 31;
        int withVideoDuration = (((((withRejamCount + (this.selfRejammed ? 1 : 0)) * 31) + this.viewCount) * 31) + this.videoDuration) * 31;
        String frontEndId = this.frontEndId;
        int withFrontEndId = (withVideoDuration + (frontEndId != null ? frontEndId.hashCode() : 0)) * 31;
        List<User> subItems = this.subItems;
        // subItems is the last of twenty-four folded values and is added without a trailing *31,
        // while id, folded first, is scaled by 31^23.
        if (subItems != null) {
            subItemsHash = subItems.hashCode();
        }
        return withFrontEndId + subItemsHash;
    }

    @Override
    public String toString() {
        StringBuilder builder = StringBuilders.startWith("CopiedFeedItem(id=");
        builder.append(this.id);
        builder.append(", date=");
        builder.append(this.date);
        builder.append(", postingUserId=");
        builder.append(this.postingUserId);
        builder.append(", postingUser=");
        builder.append(this.postingUser);
        builder.append(", text=");
        builder.append(this.text);
        builder.append(", rejam=");
        builder.append(this.rejam);
        builder.append(", rejamId=");
        builder.append(this.rejamId);
        builder.append(", imageSrc=");
        builder.append(this.imageSrc);
        builder.append(", sticker=");
        builder.append(this.sticker);
        builder.append(", stickerPositions=");
        builder.append(this.stickerPositions);
        builder.append(", containsPhoto=");
        builder.append(this.containsPhoto);
        builder.append(", richContent=");
        builder.append(this.richContent);
        builder.append(", richContentId=");
        builder.append(this.richContentId);
        builder.append(", videoSrc=");
        builder.append(this.videoSrc);
        builder.append(", thumbnailSrc=");
        builder.append(this.thumbnailSrc);
        builder.append(", likeCount=");
        builder.append(this.likeCount);
        builder.append(", selfLiked=");
        builder.append(this.selfLiked);
        builder.append(", commentCount=");
        builder.append(this.commentCount);
        builder.append(", rejamCount=");
        builder.append(this.rejamCount);
        builder.append(", selfRejammed=");
        builder.append(this.selfRejammed);
        builder.append(", viewCount=");
        builder.append(this.viewCount);
        builder.append(", videoDuration=");
        builder.append(this.videoDuration);
        builder.append(", frontEndId=");
        builder.append(this.frontEndId);
        builder.append(", subItems=");
        return StringBuilders.appendValueAndBuild(builder, this.subItems, ")");
    }

    /**
     * Parameter order defines the field order used by equals, hashCode and toString. id,
     * postingUserId, stickerPositions, videoSrc and subItems go through k.e first; every other
     * reference argument is stored as given and may be null.
     */
    public CopiedFeedItem(String id, long date, String postingUserId, UserProfile postingUser, String text, User rejam, String rejamId, String imageSrc, Media sticker, List<? extends Object> stickerPositions, boolean containsPhoto, Marker richContent, String richContentId, List<String> videoSrc, String thumbnailSrc, int likeCount, boolean selfLiked, int commentCount, int rejamCount, boolean selfRejammed, int viewCount, int videoDuration, String frontEndId, List<? extends User> subItems) {
        k.e(id, "id");
        k.e(postingUserId, "postingUserId");
        k.e(stickerPositions, "stickerPositions");
        k.e(videoSrc, "videoSrc");
        k.e(subItems, "subItems");
        this.id = id;
        this.date = date;
        this.postingUserId = postingUserId;
        this.postingUser = postingUser;
        this.text = text;
        this.rejam = rejam;
        this.rejamId = rejamId;
        this.imageSrc = imageSrc;
        this.sticker = sticker;
        // The wildcard lists are cast and stored, not copied. This object keeps the caller's list,
        // so later changes to that list show up here and alter equals and hashCode.
        this.stickerPositions = (List<Object>) stickerPositions;
        this.containsPhoto = containsPhoto;
        this.richContent = richContent;
        this.richContentId = richContentId;
        this.videoSrc = videoSrc;
        this.thumbnailSrc = thumbnailSrc;
        this.likeCount = likeCount;
        this.selfLiked = selfLiked;
        this.commentCount = commentCount;
        this.rejamCount = rejamCount;
        this.selfRejammed = selfRejammed;
        this.viewCount = viewCount;
        this.videoDuration = videoDuration;
        this.frontEndId = frontEndId;
        this.subItems = (List<User>) subItems;
    }

    @Override
    public String getId() {
        return this.id;
    }

    @Override
    public int getFollowerCount() {
        return this.rejamCount;
    }

    @Override
    public String getName() {
        return this.text;
    }

    /**
     * getUsername returns imageSrc; the User names in this block map onto feed fields.
     */
    @Override
    public String getUsername() {
        return this.imageSrc;
    }

    @Override
    public List<User> getChildren() {
        return this.subItems;
    }

    @Override
    public Media getAvatar() {
        return this.sticker;
    }

    @Override
    public int getScore() {
        return this.likeCount;
    }

    /**
     * getBio returns postingUserId, one of the values the constructor passes to k.e.
     */
    @Override
    public String getBio() {
        return this.postingUserId;
    }

    @Override
    public boolean isVerified() {
        return this.selfLiked;
    }

    @Override
    public UserProfile getProfile() {
        return this.postingUser;
    }

    @Override
    public boolean isPrivate() {
        return this.containsPhoto;
    }

    /**
     * Returns the stored date long with no conversion.
     */
    @Override
    public long getCreatedAt() {
        return this.date;
    }

    /**
     * getFollowingCount returns viewCount, and getPostCount below returns commentCount.
     */
    @Override
    public int getFollowingCount() {
        return this.viewCount;
    }

    @Override
    public int getPostCount() {
        return this.commentCount;
    }

    @Override
    public Marker getMarker() {
        return this.richContent;
    }

    /**
     * Changes what getProfile, equals, hashCode and toString see from this point on; no other
     * field can change after construction.
     */
    @Override
    public void setProfile(UserProfile postingUser) {
        this.postingUser = postingUser;
    }

    @Override
    public String getEmail() {
        return this.richContentId;
    }

    @Override
    public User getReferrer() {
        return this.rejam;
    }

    /**
     * getXp returns videoDuration as stored, with no range check.
     */
    @Override
    public int getXp() {
        return this.videoDuration;
    }

    @Override
    public String getCountry() {
        return this.frontEndId;
    }

    /**
     * isActive returns selfRejammed; below, getLocale returns rejamId and getTimezone returns
     * thumbnailSrc.
     */
    @Override
    public boolean isActive() {
        return this.selfRejammed;
    }

    @Override
    public String getLocale() {
        return this.rejamId;
    }

    @Override
    public String getTimezone() {
        return this.thumbnailSrc;
    }

    /**
     * getTags and getExtras return the stored lists themselves, so a caller that modifies one
     * changes this item's equals and hashCode.
     */
    @Override
    public List<String> getTags() {
        return this.videoSrc;
    }

    @Override
    public List<Object> getExtras() {
        return this.stickerPositions;
    }
}
