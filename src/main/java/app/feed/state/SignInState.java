/*
 * Holds an immutable sign-in form snapshot: a timestamp, a pair of input strings and a matching
 * pair of InputStatus values. It also carries a password-visibility flag, an error and a
 * processing flag. A mask-driven constructor supplies defaults, and copy$default derives a new
 * state from an old one with chosen fields replaced. All six fields take part in equals, hashCode
 * and toString.
 */
package app.feed.state;

import e.a.a.b.e.store.State;
import app.util.StringBuilders;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class SignInState implements State {
    public final long timestamp;
    /**
     * Non-null in every instance; the default is a pair of two empty strings.
     */
    public final Pair<String, String> input;
    /**
     * Non-null in every instance; the default holds Neutral in both positions.
     */
    public final Pair<InputStatus, InputStatus> output;
    public final boolean isPasswordVisible;
    public final Throwable error;
    public final boolean isProcessing;

    public SignInState() {
        // Mask 63 sets all six bits. The state starts at timestamp 0 with two empty inputs, both
        // statuses Neutral, isPasswordVisible false, no error and not processing.
        this(0, null, null, false, null, false, 63);
    }

    // Each set bit of the mask applies the default of the matching argument; otherwise the argument is used.
    public SignInState(long timestamp, Pair input, Pair output, boolean isPasswordVisible, Throwable error, boolean isProcessing, int mask) {
        long newTimestamp;
        Pair newInput;
        Pair newOutput;
        if ((mask & 1) != 0) {
            newTimestamp = 0;
        } else {
            newTimestamp = timestamp;
        }
        if ((mask & 2) != 0) {
            // A new pair is made for each default, so two default states hold distinct pair
            // objects that still compare equal.
            newInput = new Pair("", "");
        } else {
            // Without bit 2 the passed pair is used; the same holds for output and bit 4.
            newInput = input;
        }
        if ((mask & 4) != 0) {
            InputStatus inputStatus = InputStatus.Neutral;
            newOutput = new Pair(inputStatus, inputStatus);
        } else {
            newOutput = output;
        }
        boolean passwordVisible = (mask & 8) != 0 ? false : isPasswordVisible;
        // The test is written the other way round but keeps the same rule: a clear bit 32 keeps
        // the argument and a set bit gives false.
        boolean processing = (mask & 32) == 0 ? isProcessing : false;
        // Checked after defaulting, so a null input or output argument passes only when its bit, 2
        // or 4, is set.
        Intrinsics.checkNotNullParameter(newInput, "input");
        Intrinsics.checkNotNullParameter(newOutput, "output");
        this.timestamp = newTimestamp;
        this.input = newInput;
        this.output = newOutput;
        this.isPasswordVisible = passwordVisible;
        // Bit 16 gives a null error; otherwise the error argument is kept.
        this.error = (mask & 16) != 0 ? null : error;
        this.isProcessing = processing;
    }

    public SignInState(long timestamp, Pair<String, String> input, Pair<? extends InputStatus, ? extends InputStatus> output, boolean isPasswordVisible, Throwable error, boolean isProcessing) {
        Intrinsics.checkNotNullParameter(input, "input");
        Intrinsics.checkNotNullParameter(output, "output");
        this.timestamp = timestamp;
        this.input = input;
        // The cast changes only the static type; the same pair object is stored.
        this.output = (Pair<InputStatus, InputStatus>) output;
        this.isPasswordVisible = isPasswordVisible;
        this.error = error;
        this.isProcessing = isProcessing;
    }

    // Each set bit of the mask keeps the value of the given state instead of the argument.
    public static SignInState copy$default(SignInState state, long timestamp, Pair input, Pair output, boolean isPasswordVisible, Throwable error, boolean isProcessing, int mask) {
        // Example: to change only isPasswordVisible, pass mask 55 (63 minus 8) with the new flag.
        // Every other field is then taken from state.
        long newTimestamp = (mask & 1) != 0 ? state.timestamp : timestamp;
        Pair newInput = (mask & 2) != 0 ? state.input : input;
        Pair newOutput = (mask & 4) != 0 ? state.output : output;
        boolean newIsPasswordVisible = (mask & 8) != 0 ? state.isPasswordVisible : isPasswordVisible;
        Throwable newError = (mask & 16) != 0 ? state.error : error;
        boolean newIsProcessing = (mask & 32) != 0 ? state.isProcessing : isProcessing;
        Intrinsics.checkNotNullParameter(newInput, "input");
        Intrinsics.checkNotNullParameter(newOutput, "output");
        return new SignInState(newTimestamp, newInput, newOutput, newIsPasswordVisible, newError, newIsProcessing);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof SignInState) {
                SignInState signInState = (SignInState) other;
                // The pairs are compared through Pair's equals, component by component, and
                // timestamp counts too, so a new timestamp alone makes the states unequal.
                if (this.timestamp != signInState.timestamp || !Intrinsics.areEqual(this.input, signInState.input) || !Intrinsics.areEqual(this.output, signInState.output) || this.isPasswordVisible != signInState.isPasswordVisible || !Intrinsics.areEqual(this.error, signInState.error) || this.isProcessing != signInState.isProcessing) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        long timestamp = this.timestamp;
        // Starts from the timestamp folded by xoring its high and low 32 bits, then adds each
        // later field and multiplies by 31 in field order.
        int result = ((int) (timestamp ^ (timestamp >>> 32))) * 31;
        Pair<String, String> input = this.input;
        result = (result + (input != null ? input.hashCode() : 0)) * 31;
        Pair<InputStatus, InputStatus> output = this.output;
        result = (result + (output != null ? output.hashCode() : 0)) * 31;
        result = (result + (this.isPasswordVisible ? 1 : 0)) * 31;
        Throwable error = this.error;
        result = (result + (error != null ? error.hashCode() : 0)) * 31;
        return result + (this.isProcessing ? 1 : 0);
    }

    @Override
    public String toString() {
        StringBuilder sb = StringBuilders.start("SignInState(timestamp=");
        sb.append(this.timestamp);
        sb.append(", input=");
        sb.append(this.input);
        sb.append(", output=");
        sb.append(this.output);
        sb.append(", isPasswordVisible=");
        sb.append(this.isPasswordVisible);
        sb.append(", error=");
        sb.append(this.error);
        sb.append(", isProcessing=");
        return StringBuilders.endWithBoolean(sb, this.isProcessing, ")");
    }
}
