/*
 * Immutable state of a forgot-password form: a time stamp, a pair of input strings, a pair of
 * validation results, an optional error and a processing flag. The no-argument constructor starts
 * with empty inputs and neutral results. copy$default builds a changed copy, keeping the fields
 * whose mask bits are set. equals and hashCode compare all five fields.
 */
package app.feed.state;

import e.a.a.b.e.store.State;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class ForgotPasswordState implements State {
    public final Throwable error;
    /**
     * input and output are never null, because every path ends in the plain constructor's checks.
     */
    public final Pair<String, String> input;
    public final boolean isProcessing;
    public final Pair<ForgotPasswordValidationState, ForgotPasswordValidationState> output;
    public final long timestamp;

    /**
     * Bits: 1 timestamp, 2 input, 4 output, 8 error, 16 isProcessing. For example, mask 27
     * (1+2+8+16) keeps everything except output, which comes from the argument and must not be
     * null.
     */
    public static ForgotPasswordState copy$default(ForgotPasswordState state, long timestamp, Pair input, Pair output, Throwable error, boolean isProcessing, int mask) {
        if ((mask & 1) != 0) {
            timestamp = state.timestamp;
        }
        if ((mask & 2) != 0) {
            input = state.input;
        }
        if ((mask & 4) != 0) {
            output = state.output;
        }
        if ((mask & 8) != 0) {
            error = state.error;
        }
        if ((mask & 16) != 0) {
            isProcessing = state.isProcessing;
        }
        // These checks run after merging, so a null argument passes only when its bit is set.
        Intrinsics.checkNotNullParameter(input, "input");
        Intrinsics.checkNotNullParameter(output, "output");
        return new ForgotPasswordState(timestamp, input, output, error, isProcessing);
    }

    public ForgotPasswordState() {
        // Mask 31 gives every field its default: timestamp 0, input ("", ""), output (Neutral,
        // Neutral), no error and not processing.
        this(0L, null, null, null, false, 31);
    }

    public ForgotPasswordState(long timestamp, Pair<String, String> input, Pair<? extends ForgotPasswordValidationState, ? extends ForgotPasswordValidationState> output, Throwable error, boolean isProcessing) {
        Intrinsics.checkNotNullParameter(input, "input");
        Intrinsics.checkNotNullParameter(output, "output");
        this.timestamp = timestamp;
        this.input = input;
        this.output = (Pair<ForgotPasswordValidationState, ForgotPasswordValidationState>) output;
        this.error = error;
        this.isProcessing = isProcessing;
    }

    // Each bit set in mask selects the default for the matching argument
    public ForgotPasswordState(long timestamp, Pair input, Pair output, Throwable error, boolean isProcessing, int mask) {
        // Each default builds a new Pair, so separate default states do not share pair instances.
        // error defaults to null here.
        this((mask & 1) != 0 ? 0L : timestamp, (mask & 2) != 0 ? new Pair<String, String>("", "") : input,
                (mask & 4) != 0 ? new Pair<ForgotPasswordValidationState, ForgotPasswordValidationState>(ForgotPasswordValidationState.Neutral, ForgotPasswordValidationState.Neutral) : output,
                (mask & 8) != 0 ? null : error, (mask & 16) != 0 ? false : isProcessing);
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ForgotPasswordState) {
                ForgotPasswordState forgotPasswordState = (ForgotPasswordState) obj;
                // Fields are compared in order: time stamp, input, output, error, flag. Kotlin
                // Pair equality compares both components.
                if (this.timestamp == forgotPasswordState.timestamp && Intrinsics.areEqual(this.input, forgotPasswordState.input) && Intrinsics.areEqual(this.output, forgotPasswordState.output) && Intrinsics.areEqual(this.error, forgotPasswordState.error) && this.isProcessing == forgotPasswordState.isProcessing) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        long timestamp = this.timestamp;
        // The time stamp comes first, folded to an int by XOR of its halves. The added 0 does not
        // change the result.
        int result = (((int) (timestamp ^ (timestamp >>> 32))) * 31) + 0;
        Pair<?, ?> pair = this.input;
        result = (result + (pair != null ? pair.hashCode() : 0)) * 31;
        pair = this.output;
        result = (result + (pair != null ? pair.hashCode() : 0)) * 31;
        Throwable error = this.error;
        result = (result + (error != null ? error.hashCode() : 0)) * 31;
        return result + (this.isProcessing ? 1 : 0);
    }

    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("ForgotPasswordState(timestamp=");
        stringBuilder.append(this.timestamp);
        stringBuilder.append(", input=");
        stringBuilder.append(this.input);
        stringBuilder.append(", output=");
        stringBuilder.append(this.output);
        stringBuilder.append(", error=");
        stringBuilder.append(this.error);
        stringBuilder.append(", isProcessing=");
        stringBuilder.append(this.isProcessing);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
