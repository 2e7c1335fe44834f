/*
 * Immutable state of a password change: a time stamp, the new password, its validation result, an
 * optional error, a processing flag and whether the password is shown. The no-argument constructor
 * starts from defaults. copy$default builds a changed copy, keeping the fields whose mask bits are
 * set. equals and hashCode compare all six fields.
 */
package app.feed.state;

import e.a.a.b.e.store.State;
import kotlin.jvm.internal.Intrinsics;

public final class UpdatePasswordState implements State {
    public final Throwable error;
    public final boolean isPasswordShown;
    public final boolean isProcessing;
    public final String newPassword;
    public final PasswordValidationState output;
    public final long timestamp;

    /**
     * Bits: 1 timestamp, 2 newPassword, 4 output, 8 error, 16 isProcessing, 32 isPasswordShown.
     * For example, mask 31 keeps everything but isPasswordShown, so only the passed flag replaces
     * the old one.
     */
    public static UpdatePasswordState copy$default(UpdatePasswordState state, long timestamp, String newPassword, PasswordValidationState output, Throwable error, boolean isProcessing, boolean isPasswordShown, int mask) {
        if ((mask & 1) != 0) {
            timestamp = state.timestamp;
        }
        if ((mask & 2) != 0) {
            newPassword = state.newPassword;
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
        if ((mask & 32) != 0) {
            isPasswordShown = state.isPasswordShown;
        }
        // These checks run after merging, so a null password or result is accepted only when its
        // bit keeps the old value.
        Intrinsics.checkNotNullParameter(newPassword, "newPassword");
        Intrinsics.checkNotNullParameter(output, "output");
        return new UpdatePasswordState(timestamp, newPassword, output, error, isProcessing, isPasswordShown);
    }

    public UpdatePasswordState() {
        // Mask 63 sets all six bits: time stamp 0, empty password, Neutral, no error, not
        // processing and the password not shown.
        this(0L, null, null, null, false, false, 63);
    }

    /**
     * Rejects a null password or result; the error may be null.
     */
    public UpdatePasswordState(long timestamp, String newPassword, PasswordValidationState output, Throwable error, boolean isProcessing, boolean isPasswordShown) {
        Intrinsics.checkNotNullParameter(newPassword, "newPassword");
        Intrinsics.checkNotNullParameter(output, "output");
        this.timestamp = timestamp;
        this.newPassword = newPassword;
        this.output = output;
        this.error = error;
        this.isProcessing = isProcessing;
        this.isPasswordShown = isPasswordShown;
    }

    // Each bit set in mask selects the default for the matching argument
    public UpdatePasswordState(long timestamp, String newPassword, PasswordValidationState output, Throwable error, boolean isProcessing, boolean isPasswordShown, int mask) {
        // The password defaults to an empty string and the result to Neutral. The last test is
        // written the other way round, taking the argument when bit 32 is clear, but it has the
        // same effect as the others.
        this((mask & 1) != 0 ? 0L : timestamp, (mask & 2) != 0 ? "" : newPassword, (mask & 4) != 0 ? PasswordValidationState.Neutral : output, (mask & 8) != 0 ? null : error,
                (mask & 16) != 0 ? false : isProcessing, (mask & 32) == 0 ? isPasswordShown : false);
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof UpdatePasswordState) {
                UpdatePasswordState updatePasswordState = (UpdatePasswordState) obj;
                // The string, enum and error fields use null-safe equality, while the two flags
                // compare directly.
                if (this.timestamp == updatePasswordState.timestamp && Intrinsics.areEqual(this.newPassword, updatePasswordState.newPassword) && Intrinsics.areEqual(this.output, updatePasswordState.output) && Intrinsics.areEqual(this.error, updatePasswordState.error) && this.isProcessing == updatePasswordState.isProcessing && this.isPasswordShown == updatePasswordState.isPasswordShown) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        long timestamp = this.timestamp;
        String newPassword = this.newPassword;
        // The time stamp is folded by XOR of its halves, then the password's hash is added. Each
        // further field is added after multiplying by 31.
        int result = (((int) (timestamp ^ (timestamp >>> 32))) * 31 + (newPassword != null ? newPassword.hashCode() : 0)) * 31;
        PasswordValidationState output = this.output;
        result = (result + (output != null ? output.hashCode() : 0)) * 31;
        Throwable error = this.error;
        result = (result + (error != null ? error.hashCode() : 0)) * 31;
        result = (result + (this.isProcessing ? 1 : 0)) * 31;
        return result + (this.isPasswordShown ? 1 : 0);
    }

    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("UpdatePasswordState(timestamp=");
        stringBuilder.append(this.timestamp);
        stringBuilder.append(", newPassword=");
        stringBuilder.append(this.newPassword);
        stringBuilder.append(", output=");
        stringBuilder.append(this.output);
        stringBuilder.append(", error=");
        stringBuilder.append(this.error);
        stringBuilder.append(", isProcessing=");
        stringBuilder.append(this.isProcessing);
        stringBuilder.append(", isPasswordShown=");
        stringBuilder.append(this.isPasswordShown);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
