/*
 * Declares a fetcher that looks up a single feed item id and returns a User.
 */
package app.api.feeditems;

import e.a.a.b.e.network.Fetcher;
import app.model.User;

import kotlin.jvm.internal.Intrinsics;

public interface FeedItemApi extends Fetcher<FeedItemApi.Input, User> {

    public static final class Input {
        public final String feedItemId;

        public boolean equals(Object obj) {
            if (this != obj) {
                return (obj instanceof Input) && Intrinsics.areEqual(this.feedItemId, ((Input) obj).feedItemId);
            }
            return true;
        }

        /**
         * A null id makes the constructor throw. Because the field is final and set only here,
         * every built Input holds a non-null feedItemId.
         */
        public Input(String feedItemId) {
            Intrinsics.checkNotNullParameter(feedItemId, "feedItemId");
            this.feedItemId = feedItemId;
        }

        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("Input(feedItemId=");
            sb.append(this.feedItemId);
            sb.append(")");
            return sb.toString();
        }

        /**
         * The hash is the id's string hash, which agrees with equals: equals compares only
         * feedItemId, so equal Inputs always hash alike.
         */
        public int hashCode() {
            String feedItemId = this.feedItemId;
            if (feedItemId != null) {
                return feedItemId.hashCode();
            }
            return 0;
        }
    }
}
