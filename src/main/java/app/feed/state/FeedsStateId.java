/*
 * Identifies a feed by user id and feed type, and precomputes a combined string id from the two.
 * Equality and hashing use only userId and type. Because id is derived from them, equal instances
 * also have equal ids.
 */
package app.feed.state;

import kotlin.jvm.internal.Intrinsics;

public final class FeedsStateId {
    public final String id;
    public final FeedType type;
    public final String userId;

    public FeedsStateId(String userId, FeedType type) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(type, "type");
        this.userId = userId;
        this.type = type;
        // The two parts are joined with a slash, so user "42" and Latest give "42/Latest".
        this.id = this.userId + "/" + this.type.key;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof FeedsStateId) {
                FeedsStateId feedsStateId = (FeedsStateId) obj;
                if (Intrinsics.areEqual(this.userId, feedsStateId.userId) && Intrinsics.areEqual(this.type, feedsStateId.type)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        String userId = this.userId;
        int hashCode = (userId != null ? userId.hashCode() : 0) * 31;
        FeedType type = this.type;
        // The hash is userId's hash times 31, plus the type's enum hash.
        return hashCode + (type != null ? type.hashCode() : 0);
    }

    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("FeedsStateId(userId=");
        stringBuilder.append(this.userId);
        stringBuilder.append(", type=");
        stringBuilder.append(this.type);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
