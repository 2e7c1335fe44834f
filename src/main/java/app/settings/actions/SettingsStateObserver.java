/*
 * Observer for notification settings: each NotificationsState it receives is wrapped in a
 * NotificationToggleViewState and bound into the activity's settings view through
 * bindNotifications.
 */
package app.settings.actions;

import com.mivolor.audacity.screens.settings.SettingsActivity;
import com.mivolor.audacity.screens.settings.SettingsView;

import app.feed.state.NotificationsState;
import app.ui.state.NotificationToggleViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SettingsStateObserver extends Lambda<Unit> implements Function1<NotificationsState, Unit> {
    public final SettingsActivity activity;

    public SettingsStateObserver(SettingsActivity settingsActivity) {
        super(1);
        this.activity = settingsActivity;
    }

    @Override
    public Unit invoke(NotificationsState notificationsState) {
        Intrinsics.checkNotNullParameter(notificationsState, "state");
        // The settings view is fetched on every call, so each update goes to whatever view the
        // activity holds at that moment; a null state throws before that.
        this.activity.getSettingsView().bindNotifications(new NotificationToggleViewState(notificationsState));
        return Unit.INSTANCE;
    }
}
