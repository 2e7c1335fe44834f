/*
 * Holds a timed record (id, start and end times, a user id, a feed item id, the feed item and an
 * interest flag) and exposes it through the Comment interface. Its accessors read fields under
 * other names, for example getBody returns userId and getLiked returns hasRegisteredInterest.
 * equals, hashCode and toString all use the constructor's field order.
 */
package app.copied;

import app.model.Comment;
import app.model.User;
import app.util.StringBuilders;
import w.z.c.k;

public final class CopiedQuadaRa implements Comment {
    public final long endTime;
    public final String feedItemId;
    public final User feedItem;
    public final Boolean hasRegisteredInterest;
    public final String id;
    public final long startTime;
    public final String userId;

    @Override
    public boolean equals(Object obj) {
        // The two longs are compared with != and the other five fields through k.a. Identity
        // returns true, and null or another class returns false.
        if (this != obj) {
            if (obj instanceof CopiedQuadaRa) {
                CopiedQuadaRa copiedQuadaRa = (CopiedQuadaRa) obj;
                if (!k.a(this.id, copiedQuadaRa.id) || this.startTime != copiedQuadaRa.startTime || this.endTime != copiedQuadaRa.endTime || !k.a(this.userId, copiedQuadaRa.userId) || !k.a(this.feedItemId, copiedQuadaRa.feedItemId) || !k.a(this.feedItem, copiedQuadaRa.feedItem) || !k.a(this.hasRegisteredInterest, copiedQuadaRa.hasRegisteredInterest)) {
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
        int interestHash = 0;
        int withId = (id != null ? id.hashCode() : 0) * 31;
        long startTime = this.startTime;
        long endTime = this.endTime;
        // startTime and endTime are each reduced to an int by XOR of their 32-bit halves and
        // folded in turn, e.g. a startTime of 4294967301 contributes 5^1 = 4.
        int withEndTime = (((withId + ((int) (startTime ^ (startTime >>> 32)))) * 31) + ((int) (endTime ^ (endTime >>> 32)))) * 31;
        String userId = this.userId;
        int withUserId = (withEndTime + (userId != null ? userId.hashCode() : 0)) * 31;
        String feedItemId = this.feedItemId;
        int withFeedItemId = (withUserId + (feedItemId != null ? feedItemId.hashCode() : 0)) * 31;
        User feedItem = this.feedItem;
        int withFeedItem = (withFeedItemId + (feedItem != null ? feedItem.hashCode() : 0)) * 31;
        Boolean hasRegisteredInterest = this.hasRegisteredInterest;
        // Boolean.hashCode is 1231 for true and 1237 for false, and a null flag adds 0, so the
        // three states hash differently.
        if (hasRegisteredInterest != null) {
            interestHash = hasRegisteredInterest.hashCode();
        }
        return withFeedItem + interestHash;
    }

    @Override
    public String toString() {
        StringBuilder builder = StringBuilders.startWith("CopiedQuadaRa(id=");
        builder.append(this.id);
        builder.append(", startTime=");
        builder.append(this.startTime);
        builder.append(", endTime=");
        builder.append(this.endTime);
        builder.append(", userId=");
        builder.append(this.userId);
        builder.append(", feedItemId=");
        builder.append(this.feedItemId);
        builder.append(", feedItem=");
        builder.append(this.feedItem);
        builder.append(", hasRegisteredInterest=");
        builder.append(this.hasRegisteredInterest);
        builder.append(")");
        return builder.toString();
    }

    public CopiedQuadaRa(String id, long startTime, long endTime, String userId, String feedItemId, User feedItem, Boolean hasRegisteredInterest) {
        // id, userId and feedItemId go to StringBuilders.checkNotNullParameters before any field
        // is set. feedItem and hasRegisteredInterest are stored as given, and startTime is not
        // checked against endTime.
        StringBuilders.checkNotNullParameters(id, "id", userId, "userId", feedItemId, "feedItemId");
        this.id = id;
        this.startTime = startTime;
        this.endTime = endTime;
        this.userId = userId;
        this.feedItemId = feedItemId;
        this.feedItem = feedItem;
        this.hasRegisteredInterest = hasRegisteredInterest;
    }

    /**
     * getUpdatedAt returns endTime, while getCreatedAt at the end returns startTime.
     */
    @Override
    public long getUpdatedAt() {
        return this.endTime;
    }

    @Override
    public String getId() {
        return this.id;
    }

    /**
     * getAuthor returns the feed item User and getPostId returns feedItemId; this class does not
     * check that the two agree.
     */
    @Override
    public User getAuthor() {
        return this.feedItem;
    }

    @Override
    public String getPostId() {
        return this.feedItemId;
    }

    @Override
    public Boolean getLiked() {
        return this.hasRegisteredInterest;
    }

    @Override
    public String getBody() {
        return this.userId;
    }

    @Override
    public long getCreatedAt() {
        return this.startTime;
    }
}
