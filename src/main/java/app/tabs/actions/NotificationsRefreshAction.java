package app.tabs.actions;

import app.notifications.toggle.ToggleApi;

import w.s;
import w.z.c.k;
import w.z.c.l;

/**
 * Refreshes notifications through the presenter first, then disables the toggle; a null toggle
 * throws after the refresh has already run.
 */
public final class NotificationsRefreshAction extends l implements w.z.b.a<s> {
    public final NotificationsDialogAction dialogAction;

    @Override // w.z.b.a
    public s d() {
        this.dialogAction.activity.getTabsPresenter().refreshNotifications();
        ToggleApi toggleApi = this.dialogAction.activity.notificationsViewModel;
        if (toggleApi != null) {
            toggleApi.disable();
            return s.a;
        }
        k.l("notificationsViewModel");
        throw null;
    }

    public NotificationsRefreshAction(NotificationsDialogAction notificationsDialogAction) {
        super(0);
        this.dialogAction = notificationsDialogAction;
    }
}
