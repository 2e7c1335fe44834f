/*
 * Maps a NotificationsState's enabled flag to the toggle's label resource and keeps the flag for
 * binding.
 */
package app.ui.state;

import com.evnofen.video.app.R;

import app.feed.state.NotificationsState;
import kotlin.jvm.internal.Intrinsics;

public final class NotificationToggleViewState {
    public final int toggleTextResId;

    public NotificationToggleViewState(NotificationsState state) {
        Intrinsics.checkNotNullParameter(state, "state");
        // The flag is read once and used for both fields, so the label always matches isEnabled.
        boolean z = state.isEnabled;
        this.isEnabled = z;
        this.toggleTextResId = z ? R.string.notification_toggle_on_text : R.string.notification_toggle_off_text;
    }

    public final boolean isEnabled;
}
