/*
 * Holds the state of an email entry step as a value with final fields: the email flow, a
 * timestamp, the typed input, its ValidationState, the last error, and processing and help flags.
 * The mask constructor fills defaults for fields whose bits 2 to 64 are set, while type always
 * comes from the argument. The static copy instead takes each masked field from an existing state.
 * Both paths end in the seven-argument constructor, so every state is built by that one
 * constructor.
 */
package app.feed.state;

import e.a.a.b.e.store.State;
import app.util.StringBuilders;
import kotlin.jvm.internal.Intrinsics;

public final class EmailState implements State {

    public final EmailType type;
    public final long timestamp;
    public final String input;
    public final ValidationState output;
    public final Throwable error;
    public final boolean isProcessing;
    public final boolean isHelpVisible;

    /**
     * No call here covers timestamp, error or the two flags, so error may be null.
     */
    public EmailState(EmailType type, long timestamp, String input, ValidationState output, Throwable error, boolean isProcessing, boolean isHelpVisible) {
        w.z.c.k.e(type, "type");
        w.z.c.k.e(input, "input");
        w.z.c.k.e(output, "output");
        this.type = type;
        this.timestamp = timestamp;
        this.input = input;
        this.output = output;
        this.error = error;
        this.isProcessing = isProcessing;
        this.isHelpVisible = isHelpVisible;
    }

    // Fields whose bit is set in mask take their defaults; the others take the given arguments.
    public EmailState(EmailType type, long timestamp, String input, ValidationState output, Throwable error, boolean isProcessing, boolean isHelpVisible, int mask) {
        // A clear bit 4 or 8 passes the given input or output to the checked constructor, which
        // rejects a null one.
        this(type, (mask & 2) != 0 ? 0L : timestamp, (mask & 4) != 0 ? "" : input, (mask & 8) != 0 ? ValidationState.Neutral : output, (mask & 16) != 0 ? null : error, (mask & 32) != 0 ? false : isProcessing, (mask & 64) != 0 ? false : isHelpVisible);
        // Computed but never read; bit 16 is applied to error above.
        int errorBit = mask & 16;
    }

    // Fields whose bit is set in mask are taken from state; the others come from the arguments.
    public static EmailState copy(EmailState state, EmailType type, long timestamp, String input, ValidationState output, Throwable error, boolean isProcessing, boolean isHelpVisible, int mask) {
        EmailType copiedType;
        // Bits follow parameter order: 1 type, 2 timestamp, 4 input, 8 output, 16 error, 32
        // isProcessing, 64 isHelpVisible. Mask 123 (every bit but 4) keeps everything except
        // input, which comes from the argument.
        if ((mask & 1) != 0) {
            copiedType = state.type;
        } else {
            // Bit 1 clear takes the given type, which the type check below is then handed.
            copiedType = type;
        }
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
        // These run on the merged values, so a field taken from state is handed over again before
        // the constructor repeats the same calls.
        w.z.c.k.e(copiedType, "type");
        w.z.c.k.e(input, "input");
        w.z.c.k.e(output, "output");
        return new EmailState(copiedType, timestamp, input, output, error, isProcessing, isHelpVisible);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EmailState)) {
            return false;
        }
        EmailState other = (EmailState) obj;
        // All seven fields take part, and timestamp is compared with ==, so two states that differ
        // only in timestamp are unequal.
        return Intrinsics.areEqual(this.type, other.type) && this.timestamp == other.timestamp && Intrinsics.areEqual(this.input, other.input) && Intrinsics.areEqual(this.output, other.output) && Intrinsics.areEqual(this.error, other.error) && this.isProcessing == other.isProcessing && this.isHelpVisible == other.isHelpVisible;
    }

    @Override
    public int hashCode() {
        EmailType emailType = this.type;
        int result = (emailType != null ? emailType.hashCode() : 0) * 31;
        long time = this.timestamp;
        String input = this.input;
        // One expression adds the folded timestamp, multiplies by 31 and adds input's hash,
        // matching the field-by-field fold used for the other fields.
        result = ((result + (int) (time ^ (time >>> 32))) * 31 + (input != null ? input.hashCode() : 0)) * 31;
        ValidationState validationState = this.output;
        result = (result + (validationState != null ? validationState.hashCode() : 0)) * 31;
        Throwable error = this.error;
        result = (result + (error != null ? error.hashCode() : 0)) * 31;
        result = (result + (this.isProcessing ? 1 : 0)) * 31;
        return result + (this.isHelpVisible ? 1 : 0);
    }

    @Override
    public String toString() {
        StringBuilder builder = StringBuilders.begin("EmailState(type=");
        builder.append(this.type);
        builder.append(", timestamp=");
        builder.append(this.timestamp);
        builder.append(", input=");
        builder.append(this.input);
        builder.append(", output=");
        builder.append(this.output);
        builder.append(", error=");
        builder.append(this.error);
        builder.append(", isProcessing=");
        builder.append(this.isProcessing);
        builder.append(", isHelpVisible=");
        // Emits the fields in declaration order and closes the text with the help flag and a
        // parenthesis.
        return StringBuilders.endWithBoolean(builder, this.isHelpVisible, ")");
    }
}
