/*
 * Value object for a hashtag's name, follower count and followed flag. Through Score, the name
 * serves as the label and the follower count as the score. Equality, hashing and the text form all
 * cover the same three fields, so two instances with equal values act as the same key in a
 * hash-based collection.
 */
package app.copied;

import app.model.Score;
import w.z.c.k;

public final class CopiedHashtag implements Score {
    public final String name;
    public final int followersCount;
    public final boolean isFollowed;

    public CopiedHashtag(String name, int followersCount, boolean isFollowed) {
        // Of the three arguments, only name is passed to k.e before being stored.
        k.e(name, "name");
        this.name = name;
        this.followersCount = followersCount;
        this.isFollowed = isFollowed;
    }

    @Override // app.model.Score
    public String getLabel() {
        return this.name;
    }

    @Override // app.model.Score
    public int getScore() {
        return this.followersCount;
    }

    @Override // java.lang.Object
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CopiedHashtag)) {
            return false;
        }
        CopiedHashtag copiedHashtag = (CopiedHashtag) other;
        return k.a(this.name, copiedHashtag.name) && this.followersCount == copiedHashtag.followersCount && this.isFollowed == copiedHashtag.isFollowed;
    }

    @Override // java.lang.Object
    public int hashCode() {
        String name = this.name;
        // Folds the fields with multiplier 31 and counts a null name as 0. For example, a null
        // name with 5 followers and followed true gives (0*31+5)*31+1 = 156.
        int hashCode = (((name != null ? name.hashCode() : 0) * 31) + this.followersCount) * 31;
        boolean followed = this.isFollowed;
        if (followed) {
            followed = true;
        }
        return hashCode + (followed ? 1 : 0);
    }

    @Override // java.lang.Object
    public String toString() {
        StringBuilder sb = new StringBuilder("CopiedHashtag(name=");
        sb.append(this.name);
        sb.append(", followersCount=");
        sb.append(this.followersCount);
        sb.append(", isFollowed=");
        sb.append(this.isFollowed);
        sb.append(")");
        return sb.toString();
    }
}
