/*
 * Holds one comment as twelve final fields and exposes them through the Member interface, whose
 * accessors read fields under other names, for example getAvatar returns text and getRank returns
 * likeCount. The constructor hands id, postingUserId and feedItemId to
 * StringBuilders.checkNotNullParameters before storing anything. equals compares all twelve
 * fields, and hashCode and toString use that same order.
 */
package app.copied;

import app.model.Media;
import app.model.Member;
import app.model.UserProfile;
import app.util.StringBuilders;
import w.z.c.k;

public final class CopiedComment implements Member {
    public final boolean containsPhoto;
    public final long date;
    public final String feedItemId;
    public final String id;
    public final String imageSrc;
    public final int likeCount;
    public final Media sticker;
    public final UserProfile postingUser;
    public final String postingUserId;
    public final boolean selfLiked;
    public final String tempBase64ImageData;
    public final String text;

    @Override
    public boolean equals(Object obj) {
        // The primitives date, containsPhoto, likeCount and selfLiked are compared with != and the
        // object fields through k.a. Identity returns true, and null or another class returns
        // false.
        if (this != obj) {
            if (obj instanceof CopiedComment) {
                CopiedComment copiedComment = (CopiedComment) obj;
                if (!k.a(this.id, copiedComment.id) || !k.a(this.postingUserId, copiedComment.postingUserId) || !k.a(this.feedItemId, copiedComment.feedItemId) || this.date != copiedComment.date || this.containsPhoto != copiedComment.containsPhoto || !k.a(this.imageSrc, copiedComment.imageSrc) || !k.a(this.text, copiedComment.text) || !k.a(this.sticker, copiedComment.sticker) || this.likeCount != copiedComment.likeCount || this.selfLiked != copiedComment.selfLiked || !k.a(this.postingUser, copiedComment.postingUser) || !k.a(this.tempBase64ImageData, copiedComment.tempBase64ImageData)) {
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
        int tempImageHash = 0;
        int withId = (id != null ? id.hashCode() : 0) * 31;
        String postingUserId = this.postingUserId;
        int withPostingUserId = (withId + (postingUserId != null ? postingUserId.hashCode() : 0)) * 31;
        String feedItemId = this.feedItemId;
        int withFeedItemId = (withPostingUserId + (feedItemId != null ? feedItemId.hashCode() : 0)) * 31;
        long date = this.date;
        // date is folded as its high half XOR its low half, e.g. 4294967301 gives 5^1 = 4.
        // containsPhoto then adds 1 or 0, not Boolean's 1231 or 1237.
        int withContainsPhoto = (((withFeedItemId + ((int) (date ^ (date >>> 32)))) * 31) + (this.containsPhoto ? 1 : 0)) * 31;
        String imageSrc = this.imageSrc;
        int withImageSrc = (withContainsPhoto + (imageSrc != null ? imageSrc.hashCode() : 0)) * 31;
        String text = this.text;
        int withText = (withImageSrc + (text != null ? text.hashCode() : 0)) * 31;
        Media sticker = this.sticker;
        int withSticker = (withText + (sticker != null ? sticker.hashCode() : 0)) * 31;
        // likeCount enters as its raw int value and selfLiked as 1 or 0, so flipping selfLiked
        // from false to true raises withSelfLiked by 31.
        int withSelfLiked = (((withSticker + this.likeCount) * 31) + (this.selfLiked ? 1 : 0)) * 31;
        UserProfile postingUser = this.postingUser;
        int withPostingUser = (withSelfLiked + (postingUser != null ? postingUser.hashCode() : 0)) * 31;
        String tempBase64ImageData = this.tempBase64ImageData;
        // The last field is added without a trailing *31, while id, folded first, ends up scaled
        // by 31^11.
        if (tempBase64ImageData != null) {
            tempImageHash = tempBase64ImageData.hashCode();
        }
        return withPostingUser + tempImageHash;
    }

    @Override
    public String toString() {
        StringBuilder builder = StringBuilders.startWith("CopiedComment(id=");
        builder.append(this.id);
        builder.append(", postingUserId=");
        builder.append(this.postingUserId);
        builder.append(", feedItemId=");
        builder.append(this.feedItemId);
        builder.append(", date=");
        builder.append(this.date);
        builder.append(", containsPhoto=");
        builder.append(this.containsPhoto);
        builder.append(", imageSrc=");
        builder.append(this.imageSrc);
        builder.append(", text=");
        builder.append(this.text);
        builder.append(", sticker=");
        builder.append(this.sticker);
        builder.append(", likeCount=");
        builder.append(this.likeCount);
        builder.append(", selfLiked=");
        builder.append(this.selfLiked);
        builder.append(", postingUser=");
        builder.append(this.postingUser);
        builder.append(", tempBase64ImageData=");
        return StringBuilders.appendAndBuild(builder, this.tempBase64ImageData, ")");
    }

    public CopiedComment(String id, String postingUserId, String feedItemId, long date, boolean containsPhoto, String imageSrc, String text, Media sticker, int likeCount, boolean selfLiked, UserProfile postingUser, String tempBase64ImageData) {
        // The three identifiers go to StringBuilders.checkNotNullParameters as name and value
        // pairs before any field is set. The other nine arguments are stored as given, so
        // imageSrc, text, sticker, postingUser and tempBase64ImageData may be null.
        StringBuilders.checkNotNullParameters(id, "id", postingUserId, "postingUserId", feedItemId, "feedItemId");
        this.id = id;
        this.postingUserId = postingUserId;
        this.feedItemId = feedItemId;
        this.date = date;
        this.containsPhoto = containsPhoto;
        this.imageSrc = imageSrc;
        this.text = text;
        this.sticker = sticker;
        this.likeCount = likeCount;
        this.selfLiked = selfLiked;
        this.postingUser = postingUser;
        this.tempBase64ImageData = tempBase64ImageData;
    }

    /**
     * getAvatar returns text and getBio returns imageSrc; the Member names do not match the fields
     * they read.
     */
    @Override
    public String getAvatar() {
        return this.text;
    }

    @Override
    public Media getBadge() {
        return this.sticker;
    }

    @Override
    public String getBio() {
        return this.imageSrc;
    }

    /**
     * getDisplayName returns feedItemId and getNickname returns postingUserId, both values that
     * went through the constructor's parameter check.
     */
    @Override
    public String getDisplayName() {
        return this.feedItemId;
    }

    @Override
    public boolean isOnline() {
        return this.containsPhoto;
    }

    @Override
    public String getId() {
        return this.id;
    }

    @Override
    public boolean isFollowing() {
        return this.selfLiked;
    }

    @Override
    public long getJoinedAt() {
        return this.date;
    }

    /**
     * getLocale returns tempBase64ImageData, which may be null.
     */
    @Override
    public String getLocale() {
        return this.tempBase64ImageData;
    }

    @Override
    public String getNickname() {
        return this.postingUserId;
    }

    @Override
    public UserProfile getProfile() {
        return this.postingUser;
    }

    /**
     * Returns likeCount exactly as the constructor received it, negatives included.
     */
    @Override
    public int getRank() {
        return this.likeCount;
    }
}
