/*
 * Declares a fetcher from a list of feed item ids to a UsersResponse.
 */
package app.api.feeditems;

import e.a.a.b.e.network.Fetcher;
import app.model.UsersResponse;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public interface FeedItemsApi extends Fetcher<FeedItemsApi.Input, UsersResponse> {

    public static final class Input {
        public final List<String> feedItemIds;

        public boolean equals(Object obj) {
            if (this != obj) {
                return (obj instanceof Input) && Intrinsics.areEqual(this.feedItemIds, ((Input) obj).feedItemIds);
            }
            return true;
        }

        /**
         * Stores the caller's list reference without copying it, and only null is rejected. An
         * empty list is accepted, and if the list is changed later, this Input's equality and hash
         * change with it.
         */
        public Input(List<String> feedItemIds) {
            Intrinsics.checkNotNullParameter(feedItemIds, "feedItemIds");
            this.feedItemIds = feedItemIds;
        }

        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("Input(feedItemIds=");
            sb.append(this.feedItemIds);
            sb.append(")");
            return sb.toString();
        }

        /**
         * Uses the list's own hash, which depends on element order. The same ids in another order
         * give a different hash and unequal Inputs.
         */
        public int hashCode() {
            List<String> feedItemIds = this.feedItemIds;
            return feedItemIds != null ? feedItemIds.hashCode() : 0;
        }
    }
}
