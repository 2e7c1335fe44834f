/*
 * Holds trending tag scores with a timestamp, the last error and a loading flag as a value with
 * final fields. The mask constructor and the no-argument one fill defaults. copy$default merges
 * fields from an existing state into the four-argument constructor. No constructor here makes any
 * call on its arguments, so readers of tags must allow for null.
 */
package app.feed.state;

import app.model.Score;
import e.a.a.b.e.store.State;
import app.util.StringBuilders;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * Trending tags load state; the mask constructor leaves error and tags null when their bits are set.
 */
public final class TrendingHashtagsState implements State {

    public final long timestamp;
    public final Throwable error;
    public final boolean isLoading;
    public final List<Score> tags;

    // Fields whose bit is set in mask take their defaults; the others take the given arguments.
    public TrendingHashtagsState(long timestamp, Throwable error, boolean isLoading, List tags, int mask) {
        // Bit 1 resets timestamp, 2 error, 4 isLoading, 8 tags. Mask 9 (1+8) keeps the given error
        // and flag but zeroes timestamp and clears tags.
        long time = (mask & 1) != 0 ? 0L : timestamp;
        int errorBit = mask & 2;
        boolean loading = (mask & 4) != 0 ? false : isLoading;
        int tagsBit = mask & 8;
        this.timestamp = time;
        this.error = errorBit != 0 ? null : error;
        this.isLoading = loading;
        this.tags = tagsBit != 0 ? null : tags;
    }

    // Fields whose bit is set in mask are taken from state; the others come from the arguments.
    public static TrendingHashtagsState copy$default(TrendingHashtagsState state, long timestamp, Throwable error, boolean isLoading, List tags, int mask) {
        if ((mask & 1) != 0) {
            timestamp = state.timestamp;
        }
        // Bits match the constructor's, but a set bit copies from state. Mask 14 keeps every field
        // except timestamp.
        Throwable copiedError = (mask & 2) != 0 ? state.error : error;
        if ((mask & 4) != 0) {
            isLoading = state.isLoading;
        }
        if ((mask & 8) != 0) {
            tags = state.tags;
        }
        // Dereferences state, so a null state throws NullPointerException here even when no mask
        // bit made the code read from it.
        state.getClass();
        return new TrendingHashtagsState(timestamp, copiedError, isLoading, tags);
    }

    public TrendingHashtagsState() {
        // Mask 15 sets all four bits, so every field takes its default.
        this(0L, null, false, null, 15);
    }

    /**
     * Stores the tags list itself after a cast, so it is shared with the caller.
     */
    public TrendingHashtagsState(long timestamp, Throwable error, boolean isLoading, List<? extends Score> tags) {
        this.timestamp = timestamp;
        this.error = error;
        this.isLoading = isLoading;
        this.tags = (List<Score>) tags;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TrendingHashtagsState)) {
            return false;
        }
        TrendingHashtagsState other = (TrendingHashtagsState) obj;
        return this.timestamp == other.timestamp && Intrinsics.areEqual(this.error, other.error) && this.isLoading == other.isLoading && Intrinsics.areEqual(this.tags, other.tags);
    }

    @Override
    public int hashCode() {
        long time = this.timestamp;
        Throwable error = this.error;
        // The folded timestamp times 31 plus the error hash, then the flag and tags in the usual
        // times-31 order.
        int result = ((int) (time ^ (time >>> 32)) * 31 + (error != null ? error.hashCode() : 0)) * 31;
        result = (result + (this.isLoading ? 1 : 0)) * 31;
        List<Score> list = this.tags;
        return result + (list != null ? list.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder builder = StringBuilders.begin("TrendingHashtagsState(timestamp=");
        builder.append(this.timestamp);
        builder.append(", error=");
        builder.append(this.error);
        builder.append(", isLoading=");
        builder.append(this.isLoading);
        builder.append(", tags=");
        return StringBuilders.endWithList(builder, this.tags, ")");
    }
}
