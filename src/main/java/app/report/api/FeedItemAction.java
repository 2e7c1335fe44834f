/*
 * Defines a Fetcher taking an Input of user id, feed item id and an optional timestamp,
 * parameterized with Unit; Input's equality, hash and text cover all three.
 */
package app.report.api;

import kotlin.Unit;
import e.a.a.b.e.network.Fetcher;
import kotlin.jvm.internal.Intrinsics;

public interface FeedItemAction extends Fetcher<FeedItemAction.Input, Unit> {
    public static final class Input {
        public final String feedItemId;
        public final String timestamp;
        public final String userId;

        /**
         * Only userId and feedItemId are null-checked; timestamp may be null.
         */
        public Input(String userId, String feedItemId, String timestamp) {
            Intrinsics.checkNotNullParameter(userId, "userId");
            Intrinsics.checkNotNullParameter(feedItemId, "feedItemId");
            this.userId = userId;
            this.feedItemId = feedItemId;
            this.timestamp = timestamp;
        }

        /**
         * Intrinsics.areEqual treats two null timestamps as equal and a null against a non-null
         * one as unequal.
         */
        public boolean equals(Object other) {
            return this == other || ((other instanceof Input) && Intrinsics.areEqual(this.userId, ((Input) other).userId) && Intrinsics.areEqual(this.feedItemId, ((Input) other).feedItemId) && Intrinsics.areEqual(this.timestamp, ((Input) other).timestamp));
        }

        /**
         * Combines the three hashes with multiplier 31, a null timestamp adding 0: "a", "b", null
         * gives (97*31+98)*31 = 96255.
         */
        public int hashCode() {
            String userId = this.userId;
            int i = 0;
            int hashCode = (userId != null ? userId.hashCode() : 0) * 31;
            String feedItemId = this.feedItemId;
            int combined = (hashCode + (feedItemId != null ? feedItemId.hashCode() : 0)) * 31;
            String timestamp = this.timestamp;
            if (timestamp != null) {
                i = timestamp.hashCode();
            }
            return combined + i;
        }

        /**
         * A null timestamp prints as "null".
         */
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("Input(userId=");
            sb.append(this.userId);
            sb.append(", feedItemId=");
            sb.append(this.feedItemId);
            sb.append(", timestamp=");
            sb.append(this.timestamp);
            sb.append(")");
            return sb.toString();
        }
    }
}
