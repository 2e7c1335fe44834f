/*
 * Builds the display state for a form with two username fields from two UsernameState snapshots,
 * either of which may be null. A null snapshot counts as empty input with no output and no error.
 * The constructor reads each snapshot's input, validation output and error, and sets every field
 * once. These fields cover validity, text, icon visibility, per-field message ids,
 * permission-denied flags matched against the shared regex, a combined error list, and the submit
 * and hint flags. The two icon getters are public and also run inside the constructor, so they see
 * only the flags assigned before that point.
 */
package app.ui.state;

import android.view.View;
import com.evnofen.video.app.R;

import app.feed.state.UsernameOutputState;
import app.feed.state.UsernameState;
import app.model.SessionError;

import java.util.List;

public final class CredentialsViewState {

    /**
     * Compiled once in the static block and shared by the permission checks of both fields.
     */
    public static final kotlin.text.Regex permissionPattern;
    public final UsernameState primaryState;
    public final UsernameState secondaryState;
    public final boolean isPrimaryValid;
    public final String primaryUsername;
    public final int primaryIconVisibility;
    public final String secondaryUsername;
    public final boolean isSecondaryValid;
    public final int secondaryIconVisibility;
    /**
     * String resource id, or null when the secondary output has no mapped message.
     */
    public final Integer secondaryErrorMessage;
    public final Integer primaryErrorMessage;
    /**
     * True only when the primary error is a SessionError whose message matches permissionPattern.
     */
    public final boolean isPrimaryPermissionDenied;
    public final boolean isSecondaryPermissionDenied;
    /**
     * Driven by the primary state's isHelpVisible flag, not by its processing flag.
     */
    public final int primaryLoadingVisibility;
    /**
     * Built from three candidates in this order: the primary field message, the secondary field
     * message and one request-level error.
     */
    public final List<Integer> errorMessages;
    public final int errorVisibility;
    public final boolean isSubmitEnabled;
    public final int hintVisibility;

    public CredentialsViewState(final UsernameState primaryState, final UsernameState secondaryState) {
        this.primaryState = primaryState;
        this.secondaryState = secondaryState;
        UsernameOutputState output;
        if (primaryState != null) {
            output = primaryState.output;
        }
        else {
            output = null;
        }
        // A null state, or any output other than Valid, leaves the field invalid.
        this.isPrimaryValid = (output == UsernameOutputState.Valid);
        final UsernameState primaryState3 = this.primaryState;
        String input;
        // The assignment inside the condition keeps the input only when both the state and its
        // input are non-null; otherwise the username is the empty string.
        if (primaryState3 == null || (input = primaryState3.input) == null) {
            input = "";
        }
        this.primaryUsername = input;
        // the icon is looked up before the permission flags below are assigned
        final UsernameState primaryState4 = this.primaryState;
        // Shown only for non-empty input whose icon getter returns a non-zero resource. Output
        // ordinal 1 makes the getter return 0, which hides the icon.
        this.primaryIconVisibility = (primaryState4 != null && primaryState4.input.length() > 0
                && this.getPrimaryIconResource() != 0) ? View.VISIBLE : View.GONE;
        final UsernameState secondaryState2 = this.secondaryState;
        String input2 = "";
        if (secondaryState2 != null) {
            final String input3 = secondaryState2.input;
            if (input3 != null) {
                input2 = input3;
            }
        }
        this.secondaryUsername = input2;
        final UsernameState secondaryState3 = this.secondaryState;
        UsernameOutputState output2;
        if (secondaryState3 != null) {
            output2 = secondaryState3.output;
        }
        else {
            output2 = null;
        }
        this.isSecondaryValid = (output2 == UsernameOutputState.Valid);
        final UsernameState secondaryState4 = this.secondaryState;
        this.secondaryIconVisibility = (secondaryState4 != null && secondaryState4.input.length() > 0
                && this.getSecondaryIconResource() != 0) ? View.VISIBLE : View.GONE;
        final UsernameState secondaryState5 = this.secondaryState;
        UsernameOutputState output3;
        if (secondaryState5 != null) {
            output3 = secondaryState5.output;
        }
        else {
            output3 = null;
        }
        Integer secondaryErrorMessage;
        if (output3 != null) {
            // mapped by the ordinal of the validation result
            switch (output3.ordinal()) {
                // Ordinal 3 gives the invalid-name message and ordinal 4 the length message. Every
                // other ordinal, and a null output, gives no message.
                case 3: {
                    secondaryErrorMessage = R.string.minecraft_error_username_invalid;
                    break;
                }
                case 4: {
                    secondaryErrorMessage = R.string.minecraft_username_wrong_length_error;
                    break;
                }
                default: {
                    secondaryErrorMessage = null;
                    break;
                }
            }
        }
        else {
            secondaryErrorMessage = null;
        }
        this.secondaryErrorMessage = secondaryErrorMessage;
        final UsernameState primaryState5 = this.primaryState;
        UsernameOutputState output4;
        if (primaryState5 != null) {
            output4 = primaryState5.output;
        }
        else {
            output4 = null;
        }
        Integer primaryErrorMessage;
        if (output4 != null) {
            // Same ordinal mapping as the secondary field, with the primary field's own strings.
            switch (output4.ordinal()) {
                case 3: {
                    primaryErrorMessage = R.string.roblox_error_username_invalid;
                    break;
                }
                case 4: {
                    primaryErrorMessage = R.string.roblox_username_wrong_length_error;
                    break;
                }
                default: {
                    primaryErrorMessage = null;
                    break;
                }
            }
        }
        else {
            primaryErrorMessage = null;
        }
        this.primaryErrorMessage = primaryErrorMessage;
        final UsernameState primaryState6 = this.primaryState;
        Throwable error;
        if (primaryState6 != null) {
            error = primaryState6.error;
        }
        else {
            error = null;
        }
        // Only a SessionError has its message checked for permission; any other throwable leaves
        // the flag false.
        final SessionError sessionError = (error instanceof SessionError) ? (SessionError) error : null;
        boolean primaryPermissionDenied = false;
        if (sessionError != null) {
            final String message = sessionError.getErrorMessage();
            if (message != null) {
                final kotlin.text.Regex pattern = CredentialsViewState.permissionPattern;
                if (pattern == null) {
                    throw null;
                }
                w.z.c.k.e(message, "input");
                // find() with the pattern's leading ^ still requires a match at the very start.
                // For example, "User does not have the chat permission." sets the flag, while the
                // same sentence after any prefix does not.
                primaryPermissionDenied = pattern.toPattern().matcher(message).find();
            }
        }
        this.isPrimaryPermissionDenied = primaryPermissionDenied;
        final UsernameState secondaryState6 = this.secondaryState;
        Throwable error2;
        if (secondaryState6 != null) {
            error2 = secondaryState6.error;
        }
        else {
            error2 = null;
        }
        final SessionError sessionError2 = (error2 instanceof SessionError) ? (SessionError) error2 : null;
        boolean secondaryPermissionDenied = false;
        if (sessionError2 != null) {
            final String message2 = sessionError2.getErrorMessage();
            if (message2 != null) {
                final kotlin.text.Regex pattern2 = CredentialsViewState.permissionPattern;
                if (pattern2 == null) {
                    throw null;
                }
                w.z.c.k.e(message2, "input");
                secondaryPermissionDenied = pattern2.toPattern().matcher(message2).find();
            }
        }
        this.isSecondaryPermissionDenied = secondaryPermissionDenied;
        final UsernameState primaryState7 = this.primaryState;
        // VISIBLE only when a primary state exists and its isHelpVisible flag is set; a null state
        // gives GONE.
        this.primaryLoadingVisibility = (((primaryState7 != null) && primaryState7.isHelpVisible) ? View.VISIBLE : View.GONE);
        final Integer[] elements = new Integer[3];
        elements[0] = this.primaryErrorMessage;
        elements[1] = this.secondaryErrorMessage;
        // Errors are read again from the states here. A SessionError on the primary takes
        // precedence over one on the secondary, and any other throwable on either side yields the
        // generic network message.
        final Throwable primaryError = (this.primaryState != null) ? this.primaryState.error : null;
        final Throwable secondaryError = (this.secondaryState != null) ? this.secondaryState.error : null;
        Integer requestError = null;
        if (primaryError instanceof SessionError) {
            requestError = this.isPrimaryPermissionDenied
                    ? R.string.roblox_username_no_kws_permission_error
                    : R.string.network_error_generic;
        }
        else if (secondaryError instanceof SessionError) {
            requestError = this.isSecondaryPermissionDenied
                    ? R.string.minecraft_username_no_kws_permission_error
                    : R.string.network_error_generic;
        }
        else if (primaryError != null || secondaryError != null) {
            requestError = R.string.network_error_generic;
        }
        elements[2] = requestError;
        this.errorMessages = w.v.h_2.i(h.a.a.p.c.m2(elements));
        // Visible whenever the collected list is non-empty.
        this.errorVisibility = ((this.errorMessages.isEmpty() ^ true) ? View.VISIBLE : View.GONE);
        // one valid name is enough when the other field is left empty
        boolean isSubmitEnabled;
        if (this.isPrimaryValid && this.isSecondaryValid) {
            isSubmitEnabled = true;
        }
        else if (this.isPrimaryValid) {
            // Example: primary Valid with secondary input "" gives true, while secondary input
            // "ab" that is not Valid gives false.
            final UsernameState secondaryState10 = this.secondaryState;
            if (secondaryState10 != null) {
                isSubmitEnabled = (secondaryState10.input.length() == 0);
            }
            else {
                // A null secondary state counts as an empty field.
                isSubmitEnabled = true;
            }
        }
        else if (this.isSecondaryValid) {
            final UsernameState primaryState11 = this.primaryState;
            if (primaryState11 != null) {
                isSubmitEnabled = (primaryState11.input.length() == 0);
            }
            else {
                isSubmitEnabled = true;
            }
        }
        else {
            isSubmitEnabled = false;
        }
        this.isSubmitEnabled = isSubmitEnabled;
        final UsernameState secondaryState11 = this.secondaryState;
        // The hint becomes INVISIBLE, keeping its layout space, while either field is processing;
        // the secondary state is checked first, but both lead to the same result.
        int hintVisibility = View.VISIBLE;
        if (secondaryState11 != null && secondaryState11.isProcessing) {
            hintVisibility = View.INVISIBLE;
        }
        else {
            final UsernameState primaryState12 = this.primaryState;
            if (primaryState12 != null && primaryState12.isProcessing) {
                hintVisibility = View.INVISIBLE;
            }
        }
        this.hintVisibility = hintVisibility;
    }

    static {
        // Anchored at the start: the message must open with the fixed phrase, then at least one
        // letter, digit, underscore or whitespace character, then "permission" followed by any one
        // character.
        permissionPattern = new kotlin.text.Regex("^(User\\sdoes\\snot\\shave\\sthe)[A-Za-z\\s\\w]+(permission.)");
    }

    /**
     * Returns the not-valid drawable when the secondary permission flag is set. Otherwise ordinal
     * 1 gives 0 (no icon), ordinal 2 the valid drawable, and any other ordinal or a null output
     * the not-valid drawable.
     */
    public final int getSecondaryIconResource() {
        final boolean isSecondaryPermissionDenied = this.isSecondaryPermissionDenied;
        int icon = R.drawable.audacity_ico_input_not_valid;
        if (isSecondaryPermissionDenied) {
            return R.drawable.audacity_ico_input_not_valid;
        }
        final UsernameState secondaryState = this.secondaryState;
        UsernameOutputState output;
        if (secondaryState != null) {
            output = secondaryState.output;
        }
        else {
            output = null;
        }
        if (output != null) {
            final int n = output.ordinal();
            if (n != 1) {
                if (n == 2) {
                    icon = R.drawable.audacity_ico_input_valid;
                }
            }
            else {
                icon = 0;
            }
        }
        return icon;
    }

    /**
     * Same mapping as getSecondaryIconResource, applied to the primary state and the primary
     * permission flag.
     */
    public final int getPrimaryIconResource() {
        final boolean isPrimaryPermissionDenied = this.isPrimaryPermissionDenied;
        int icon = R.drawable.audacity_ico_input_not_valid;
        if (isPrimaryPermissionDenied) {
            return R.drawable.audacity_ico_input_not_valid;
        }
        final UsernameState primaryState = this.primaryState;
        UsernameOutputState output;
        if (primaryState != null) {
            output = primaryState.output;
        }
        else {
            output = null;
        }
        if (output != null) {
            final int n = output.ordinal();
            if (n != 1) {
                if (n == 2) {
                    icon = R.drawable.audacity_ico_input_valid;
                }
            }
            else {
                icon = 0;
            }
        }
        return icon;
    }
}
