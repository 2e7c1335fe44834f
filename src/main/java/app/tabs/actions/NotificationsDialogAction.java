package app.tabs.actions;

import com.mivolor.audacity.screens.tabs.TabsActivity;

import w.s;
import w.z.c.l;

public final class NotificationsDialogAction extends l implements w.z.b.a<s> {
    public final TabsActivity activity;

    @Override // w.z.b.a
    public s d() {
        // The first action refreshes notifications, the second opens the add-usernames dialog,
        // both bound to this same activity.
        this.activity.getNavigator().showChoiceDialog(this.activity, new NotificationsRefreshAction(this), new AddGameUsernamesDialogRef(this.activity));
        return s.a;
    }

    public NotificationsDialogAction(TabsActivity tabsActivity) {
        super(0);
        this.activity = tabsActivity;
    }
}
