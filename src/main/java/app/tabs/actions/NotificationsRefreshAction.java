package app.tabs.actions;

import app.notifications.toggle.ToggleApi;

import kotlin.Unit;
import w.z.c.k;
import kotlin.jvm.internal.Lambda;

/**
 * Refreshes notifications (when enabled) first, then disables the toggle; a null toggle
 * throws after the refresh has already run.
 */
public final class NotificationsRefreshAction extends Lambda<Unit> implements kotlin.jvm.functions.Function0<Unit> {
    public final NotificationsDialogAction dialogAction;

    @Override // kotlin.jvm.functions.Function0
    public Unit invoke() {
        this.dialogAction.activity.tickNotificationsIfEnabled();
        ToggleApi toggleApi = this.dialogAction.activity.notificationsViewModel;
        if (toggleApi != null) {
            toggleApi.disable();
            return Unit.INSTANCE;
        }
        k.l("notificationsViewModel");
        throw null;
    }

    public NotificationsRefreshAction(NotificationsDialogAction notificationsDialogAction) {
        super(0);
        this.dialogAction = notificationsDialogAction;
    }
}
