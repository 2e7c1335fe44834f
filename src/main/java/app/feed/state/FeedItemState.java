/*
 * Immutable state of one feed item, keyed by its id, holding the loaded user, a loading flag, a
 * time stamp and an optional error. Instances are value objects: equals and hashCode compare all
 * five fields. copy$default builds a changed copy in which the mask chooses which fields to keep
 * from the old state.
 */
package app.feed.state;

import app.model.User;
import e.a.a.b.e.store.State;
import kotlin.jvm.internal.Intrinsics;

public final class FeedItemState implements State {
    public final String feedItemId;
    public final User feedItem;
    public final Throwable error;
    public final boolean isLoading;
    public final long timestamp;

    // Each bit set in mask selects the default for the matching argument
    public FeedItemState(String feedItemId, boolean isLoading, long timestamp, User feedItem, Throwable error, int mask) {
        // The id has no default and must be non-null whatever the mask, since bit 1 is never read
        // here. For example, mask 30 keeps only the given id and yields not loading, time stamp 0,
        // no item and no error.
        Intrinsics.checkNotNullParameter(feedItemId, "feedItemId");
        this.feedItemId = feedItemId;
        this.isLoading = (mask & 2) != 0 ? false : isLoading;
        this.timestamp = (mask & 4) != 0 ? 0L : timestamp;
        this.feedItem = (mask & 8) != 0 ? null : feedItem;
        this.error = (mask & 16) != 0 ? null : error;
    }

    /**
     * Set bits keep fields from state: 1 keeps the id, 2 the loading flag, 4 the timestamp, 8 the
     * item and 16 the error. With bit 1 clear the given id is used, and the check below rejects a null one.
     */
    public static FeedItemState copy$default(FeedItemState state, String feedItemId, boolean isLoading, long timestamp, User feedItem, Throwable error, int mask) {
        String newFeedItemId;
        // With bit 1 set the old id wins, so the feedItemId argument is ignored and may even be
        // null.
        if ((mask & 1) != 0) {
            newFeedItemId = state.feedItemId;
        } else {
            newFeedItemId = feedItemId;
        }
        if ((mask & 2) != 0) {
            isLoading = state.isLoading;
        }
        if ((mask & 4) != 0) {
            timestamp = state.timestamp;
        }
        if ((mask & 8) != 0) {
            feedItem = state.feedItem;
        }
        if ((mask & 16) != 0) {
            error = state.error;
        }
        if (state != null) {
            Intrinsics.checkNotNullParameter(newFeedItemId, "feedItemId");
            // The copy goes through the plain constructor, so the id is checked again there. The
            // item and error may be null.
            return new FeedItemState(newFeedItemId, isLoading, timestamp, feedItem, error);
        }
        throw null;
    }

    /**
     * Plain constructor: it takes every field as given and rejects only a null id. The loading
     * flag, time stamp, item and error are not checked.
     */
    public FeedItemState(String feedItemId, boolean isLoading, long timestamp, User feedItem, Throwable error) {
        Intrinsics.checkNotNullParameter(feedItemId, "feedItemId");
        this.feedItemId = feedItemId;
        this.isLoading = isLoading;
        this.timestamp = timestamp;
        this.feedItem = feedItem;
        this.error = error;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof FeedItemState) {
                FeedItemState feedItemState = (FeedItemState) obj;
                // Fields are compared in this order: id, flag, time stamp, item, error. The item
                // and error use null-safe equality.
                if (Intrinsics.areEqual(this.feedItemId, feedItemState.feedItemId) && this.isLoading == feedItemState.isLoading && this.timestamp == feedItemState.timestamp && Intrinsics.areEqual(this.feedItem, feedItemState.feedItem) && Intrinsics.areEqual(this.error, feedItemState.error)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        String feedItemId = this.feedItemId;
        int hashCode = (feedItemId != null ? feedItemId.hashCode() : 0) * 31;
        int result = (hashCode + (this.isLoading ? 1 : 0)) * 31;
        long timestamp = this.timestamp;
        // The time stamp is folded by XOR of its two 32-bit halves before it is mixed in.
        hashCode = (result + ((int) (timestamp ^ (timestamp >>> 32)))) * 31;
        User feedItem = this.feedItem;
        hashCode = (hashCode + (feedItem != null ? feedItem.hashCode() : 0)) * 31;
        Throwable error = this.error;
        return hashCode + (error != null ? error.hashCode() : 0);
    }

    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("FeedItemState(feedItemId=");
        stringBuilder.append(this.feedItemId);
        stringBuilder.append(", isLoading=");
        stringBuilder.append(this.isLoading);
        stringBuilder.append(", timestamp=");
        stringBuilder.append(this.timestamp);
        stringBuilder.append(", feedItem=");
        stringBuilder.append(this.feedItem);
        stringBuilder.append(", error=");
        stringBuilder.append(this.error);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
