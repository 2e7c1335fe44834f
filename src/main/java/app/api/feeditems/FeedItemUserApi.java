/*
 * Declares a fetcher that applies a boolean value for one user on one feed item and returns Unit.
 * Input bundles the item id, the user id and the flag, with equality and hashing over all three.
 */
package app.api.feeditems;

import e.a.a.b.e.network.Fetcher;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public interface FeedItemUserApi extends Fetcher<FeedItemUserApi.Input, Unit> {

    public static final class Input {
        public final String feedItemId;
        public final String userId;
        public final boolean value;

        /**
         * The two ids are compared with null-tolerant equality and the boolean is checked last.
         * Inputs that differ only in value are not equal.
         */
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof Input) {
                    Input input = (Input) obj;
                    return Intrinsics.areEqual(this.feedItemId, input.feedItemId) && Intrinsics.areEqual(this.userId, input.userId) && this.value == input.value;
                }
                return false;
            }
            return true;
        }

        /**
         * Both ids must be non-null or the constructor throws; value needs no such check because a
         * primitive boolean cannot be null.
         */
        public Input(String feedItemId, String userId, boolean value) {
            Intrinsics.checkNotNullParameter(feedItemId, "feedItemId");
            Intrinsics.checkNotNullParameter(userId, "userId");
            this.feedItemId = feedItemId;
            this.userId = userId;
            this.value = value;
        }

        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("Input(feedItemId=");
            sb.append(feedItemId);
            sb.append(", userId=");
            sb.append(userId);
            sb.append(", value=");
            sb.append(value);
            sb.append(")");
            return sb.toString();
        }

        /**
         * Example with hashes a for the item id and b for the user id: value true gives (a*31 +
         * b)*31 + 1, and value false gives (a*31 + b)*31. The flag therefore shifts the hash by
         * exactly 1.
         */
        public int hashCode() {
            String feedItemId = this.feedItemId;
            int weight = 0;
            int hashCode = (feedItemId != null ? feedItemId.hashCode() : 0) * 31;
            String userId = this.userId;
            if (userId != null) {
                weight = userId.hashCode();
            }
            int result = (hashCode + weight) * 31;
            int valueHash = value ? 1 : 0;
            if (valueHash != 0) {
                valueHash = 1;
            }
            return result + valueHash;
        }
    }
}
