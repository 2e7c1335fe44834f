/*
 * Immutable state of a username form: which kind of username it is, a time stamp, the typed input,
 * the check result, an optional error, a processing flag and whether help is visible. The masked
 * constructor gives every field except type its default. copy builds a changed copy, keeping the
 * fields whose mask bits are set. equals and hashCode compare all seven fields.
 */
package app.feed.state;

import e.a.a.b.e.store.State;
import kotlin.jvm.internal.Intrinsics;

public final class UsernameState implements State {
    public final Throwable error;
    public final String input;
    public final boolean isHelpVisible;
    public final boolean isProcessing;
    public final UsernameOutputState output;
    public final long timestamp;
    public final UsernameType type;

    /**
     * Each set bit keeps that field from state, from bit 1 (type) up to bit 64 (isHelpVisible).
     * With bit 1 clear, the given type is used. Mask 127 returns a state
     * equal to the one given.
     */
    public static UsernameState copy(UsernameState state, UsernameType type, long timestamp, String input, UsernameOutputState output, Throwable error, boolean isProcessing, boolean isHelpVisible, int mask) {
        type = (mask & 1) != 0 ? state.type : type;
        // The remaining bits follow field order: 2 timestamp, 4 input, 8 output, 16 error, 32
        // isProcessing. For example, mask 119 (127 minus 8) keeps everything but output, which
        // then comes from the argument.
        if ((mask & 2) != 0) {
            timestamp = state.timestamp;
        }
        if ((mask & 4) != 0) {
            input = state.input;
        }
        if ((mask & 8) != 0) {
            output = state.output;
        }
        if ((mask & 16) != 0) {
            error = state.error;
        }
        if ((mask & 32) != 0) {
            isProcessing = state.isProcessing;
        }
        if ((mask & 64) != 0) {
            isHelpVisible = state.isHelpVisible;
        }
        // These checks run after merging, so a null type, input or result passes only when its bit
        // takes the old value.
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(input, "input");
        Intrinsics.checkNotNullParameter(output, "output");
        return new UsernameState(type, timestamp, input, output, error, isProcessing, isHelpVisible);
    }

    // Each bit set in mask selects the default for the matching argument
    public UsernameState(UsernameType type, long timestamp, String input, UsernameOutputState output, Throwable error, boolean isProcessing, boolean isHelpVisible, int mask) {
        // type has no default and is always passed through.
        this(type, (mask & 2) != 0 ? 0L : timestamp, (mask & 4) != 0 ? "" : input, (mask & 8) != 0 ? UsernameOutputState.Neutral : output, (mask & 16) != 0 ? null : error,
                (mask & 32) != 0 ? false : isProcessing, (mask & 64) != 0 ? false : isHelpVisible);
    }

    /**
     * Rejects a null type, input or result; the error may be null. The masked constructor also
     * ends here and never reads bit 1. For example, mask 126 defaults everything but type: time
     * stamp 0, empty input, Neutral, no error and both flags false.
     */
    public UsernameState(UsernameType type, long timestamp, String input, UsernameOutputState output, Throwable error, boolean isProcessing, boolean isHelpVisible) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(input, "input");
        Intrinsics.checkNotNullParameter(output, "output");
        this.type = type;
        this.timestamp = timestamp;
        this.input = input;
        this.output = output;
        this.error = error;
        this.isProcessing = isProcessing;
        this.isHelpVisible = isHelpVisible;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof UsernameState) {
                UsernameState usernameState = (UsernameState) obj;
                // Fields are compared in declaration order, type first, and the long and boolean
                // fields compare directly.
                if (Intrinsics.areEqual(this.type, usernameState.type) && this.timestamp == usernameState.timestamp && Intrinsics.areEqual(this.input, usernameState.input) && Intrinsics.areEqual(this.output, usernameState.output) && Intrinsics.areEqual(this.error, usernameState.error) && this.isProcessing == usernameState.isProcessing && this.isHelpVisible == usernameState.isHelpVisible) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        UsernameType type = this.type;
        int hashCode = (type != null ? type.hashCode() : 0) * 31;
        long timestamp = this.timestamp;
        // The time stamp is folded by XOR of its two halves before it is mixed in.
        hashCode = (hashCode + ((int) (timestamp ^ (timestamp >>> 32)))) * 31;
        String input = this.input;
        hashCode = (hashCode + (input != null ? input.hashCode() : 0)) * 31;
        UsernameOutputState output = this.output;
        hashCode = (hashCode + (output != null ? output.hashCode() : 0)) * 31;
        Throwable error = this.error;
        int result = (hashCode + (error != null ? error.hashCode() : 0)) * 31;
        result = (result + (this.isProcessing ? 1 : 0)) * 31;
        // Each of the two flags adds 1 when true and 0 when false.
        return result + (this.isHelpVisible ? 1 : 0);
    }

    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("UsernameState(type=");
        stringBuilder.append(this.type);
        stringBuilder.append(", timestamp=");
        stringBuilder.append(this.timestamp);
        stringBuilder.append(", input=");
        stringBuilder.append(this.input);
        stringBuilder.append(", output=");
        stringBuilder.append(this.output);
        stringBuilder.append(", error=");
        stringBuilder.append(this.error);
        stringBuilder.append(", isProcessing=");
        stringBuilder.append(this.isProcessing);
        stringBuilder.append(", isHelpVisible=");
        stringBuilder.append(this.isHelpVisible);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
