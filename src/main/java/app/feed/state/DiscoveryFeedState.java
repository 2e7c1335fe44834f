/*
 * Records the discovery feed's loading flag, last error and a timestamp as a value with final
 * fields. Equal fields give equal states and equal hashes.
 */
package app.feed.state;

import e.a.a.b.e.store.State;
import app.util.StringBuilders;
import kotlin.jvm.internal.Intrinsics;

public final class DiscoveryFeedState implements State {

    public final boolean isLoading;
    public final Throwable error;
    public final long timestamp;

    public DiscoveryFeedState() {
        // Mask 7 is 1+2+4, so every field takes its default: not loading, no error, timestamp 0.
        this(false, null, 0L, 7);
    }

    // Fields whose bit is set in mask take their defaults; the others take the given arguments.
    public DiscoveryFeedState(boolean isLoading, Throwable error, long timestamp, int mask) {
        // Bit 1 resets isLoading, 2 resets error, 4 resets timestamp. For mask 2 with (true, e, 5)
        // the result is loading, no error, timestamp 5.
        boolean loading = (mask & 1) != 0 ? false : isLoading;
        int errorBit = mask & 2;
        long time = (mask & 4) != 0 ? 0L : timestamp;
        this.isLoading = loading;
        this.error = errorBit != 0 ? null : error;
        this.timestamp = time;
    }

    /**
     * Takes all three values as given, with no defaults.
     */
    public DiscoveryFeedState(boolean isLoading, Throwable error, long timestamp) {
        this.isLoading = isLoading;
        this.error = error;
        this.timestamp = timestamp;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DiscoveryFeedState)) {
            return false;
        }
        DiscoveryFeedState other = (DiscoveryFeedState) obj;
        // timestamp is compared with ==, so a new timestamp makes an otherwise identical state
        // unequal.
        return this.isLoading == other.isLoading && Intrinsics.areEqual(this.error, other.error) && this.timestamp == other.timestamp;
    }

    @Override
    public int hashCode() {
        int result = (this.isLoading ? 1 : 0) * 31;
        Throwable error = this.error;
        result = (result + (error != null ? error.hashCode() : 0)) * 31;
        long time = this.timestamp;
        // Folds the long's high and low 32 bits, the same result Long.hashCode gives.
        return result + (int) (time ^ (time >>> 32));
    }

    @Override
    public String toString() {
        StringBuilder builder = StringBuilders.begin("DiscoveryFeedState(isLoading=");
        builder.append(this.isLoading);
        builder.append(", error=");
        builder.append(this.error);
        builder.append(", timestamp=");
        return StringBuilders.endWithLong(builder, this.timestamp, ")");
    }
}
