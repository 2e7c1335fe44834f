/*
 * Turns an EmailState into values an email input can bind: visibilities, an icon, an error message
 * and validity flags. All of them are computed once in the constructor from the state, and the
 * Context is used only to load strings.
 */
package app.ui.state;

import android.content.Context;
import android.view.View;

import com.evnofen.video.app.R;

import app.feed.state.EmailState;
import app.feed.state.ValidationState;
import kotlin.jvm.internal.Intrinsics;

public final class EmailFieldViewState {
    public final int clearVisibility;
    public final int hintVisibility;
    public final int submitVisibility;
    public final int iconVisibility;
    public final boolean isValidDisplay;
    public final String errorText;
    public final int iconResId;
    public final boolean isValid;

    public EmailFieldViewState(EmailState state, Context context) {
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(context, "context");
        this.isValid = state.output == ValidationState.Valid;
        this.iconVisibility = state.isHelpVisible ? View.VISIBLE : View.GONE;
        // A WrongShape output wins over a stored error; with neither, errorText stays null.
        this.errorText = state.output == ValidationState.WrongShape ? context.getString(R.string.update_email_invalid) : state.error != null ? context.getString(R.string.update_email_generic_error_response) : null;
        this.clearVisibility = (state.input.length() == 0 || this.isValid) ? View.GONE : View.VISIBLE;
        int ordinal = state.output.ordinal();
        // Chosen by output ordinal: 1 gives 0 (no icon), 2 gives the valid icon and any other
        // ordinal gives the not-valid icon. hintVisibility below reads this value, so it must be
        // set first.
        this.iconResId = ordinal != 1 ? ordinal != 2 ? R.drawable.audacity_ico_input_not_valid : R.drawable.audacity_ico_input_valid : 0;
        this.hintVisibility = (state.input.length() <= 0 || this.iconResId == 0) ? View.GONE : View.VISIBLE;
        this.isValidDisplay = this.isValid;
        this.submitVisibility = state.isProcessing ? View.INVISIBLE : View.VISIBLE;
    }
}
