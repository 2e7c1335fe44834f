/*
 * When invoked, asks the activity's navigator to show a choice dialog with two callbacks: a
 * NotificationsRefreshAction built around this action, and a reference that calls
 * showOnboardingOrShare on the same activity.
 */
package app.tabs.actions;

import com.mivolor.audacity.screens.tabs.TabsActivity;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class NotificationsDialogAction extends Lambda<Unit> implements kotlin.jvm.functions.Function0<Unit> {
    public final TabsActivity activity;

    @Override // kotlin.jvm.functions.Function0
    public Unit invoke() {
        this.activity.getNavigator().showChoiceDialog(this.activity, new NotificationsRefreshAction(this), new AddGameUsernamesDialogRef(this.activity));
        return Unit.INSTANCE;
    }

    public NotificationsDialogAction(TabsActivity tabsActivity) {
        super(0);
        this.activity = tabsActivity;
    }
}
