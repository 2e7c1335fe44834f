/*
 * Immutable state of a bio update: a time stamp, the input text, an optional error and a loading
 * flag. None of the fields is checked for null, so input and error may both be absent. equals and
 * hashCode compare all four fields.
 */
package app.feed.state;

import e.a.a.b.e.store.State;
import kotlin.jvm.internal.Intrinsics;

public final class UpdateBioState implements State {
    public final Throwable error;
    public final String input;
    public final boolean isLoading;
    public final long timestamp;

    public UpdateBioState() {
        // Mask 15 sets all four bits: time stamp 0, no input, no error and not loading. The int
        // literal 0 is widened to long.
        this(0, null, null, false, 15);
    }

    // Each bit set in mask selects the default for the matching argument
    public UpdateBioState(long timestamp, String input, Throwable error, boolean isLoading, int mask) {
        // Bits: 1 timestamp, 2 input, 4 error, 8 isLoading. Unlike the username and password
        // states, input defaults to null rather than an empty string.
        this((mask & 1) != 0 ? 0L : timestamp, (mask & 2) != 0 ? null : input, (mask & 4) != 0 ? null : error, (mask & 8) != 0 ? false : isLoading);
    }

    public UpdateBioState(long timestamp, String input, Throwable error, boolean isLoading) {
        this.timestamp = timestamp;
        this.input = input;
        this.error = error;
        this.isLoading = isLoading;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof UpdateBioState) {
                UpdateBioState updateBioState = (UpdateBioState) obj;
                // input and error use null-safe equality, so two null inputs count as equal.
                if (this.timestamp == updateBioState.timestamp && Intrinsics.areEqual(this.input, updateBioState.input) && Intrinsics.areEqual(this.error, updateBioState.error) && this.isLoading == updateBioState.isLoading) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        long timestamp = this.timestamp;
        String input = this.input;
        // The time stamp is folded by XOR of its halves, then input's hash is added, with null
        // counting as 0.
        int result = (((int) (timestamp ^ (timestamp >>> 32))) * 31 + (input != null ? input.hashCode() : 0)) * 31;
        Throwable error = this.error;
        result = (result + (error != null ? error.hashCode() : 0)) * 31;
        return result + (this.isLoading ? 1 : 0);
    }

    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("UpdateBioState(timestamp=");
        stringBuilder.append(this.timestamp);
        stringBuilder.append(", input=");
        stringBuilder.append(this.input);
        stringBuilder.append(", error=");
        stringBuilder.append(this.error);
        stringBuilder.append(", isLoading=");
        stringBuilder.append(this.isLoading);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
