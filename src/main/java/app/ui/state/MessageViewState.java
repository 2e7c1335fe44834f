/*
 * Converts an UpdateBioState into the bio editor's loading, error and message visibilities plus
 * the message text. A null input is shown as an empty string.
 */
package app.ui.state;

import android.view.View;
import app.feed.state.UpdateBioState;
import kotlin.jvm.internal.Intrinsics;

public final class MessageViewState {
    public boolean isLoading;
    public int errorVisibility;
    public int loadingVisibility;
    public int messageVisibility;
    public String message;

    public MessageViewState(UpdateBioState updateBioState) {
        Intrinsics.checkNotNullParameter(updateBioState, "state");
        boolean z = false;
        this.isLoading = updateBioState.isLoading;
        this.errorVisibility = updateBioState.error != null ? View.VISIBLE : View.INVISIBLE;
        this.loadingVisibility = this.isLoading ? View.VISIBLE : View.INVISIBLE;
        // The message shows only when not loading and the input is non-empty. All three indicators
        // hide with INVISIBLE, so the layout keeps their space.
        if (!this.isLoading) {
            String str = updateBioState.input;
            if (str != null) {
                if (str.length() > 0) {
                    z = true;
                }
            }
        }
        this.messageVisibility = z ? View.VISIBLE : View.INVISIBLE;
        String str2 = updateBioState.input;
        if (str2 == null) {
            str2 = "";
        }
        this.message = str2;
    }
}
