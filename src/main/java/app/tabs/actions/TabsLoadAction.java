package app.tabs.actions;

import com.mivolor.audacity.screens.tabs.TabsActivity;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class TabsLoadAction extends Lambda<Unit> implements kotlin.jvm.functions.Function0<Unit> {
    public final TabsActivity activity;

    @Override // kotlin.jvm.functions.Function0
    public Unit invoke() {
        // The presenter loads before the tabs are shown, so showing never happens ahead of the
        // load request.
        this.activity.getTabsPresenter().load();
        this.activity.showTabs();
        return Unit.INSTANCE;
    }

    public TabsLoadAction(TabsActivity tabsActivity) {
        super(0);
        this.activity = tabsActivity;
    }
}
