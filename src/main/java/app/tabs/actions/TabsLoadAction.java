package app.tabs.actions;

import com.mivolor.audacity.screens.tabs.TabsActivity;

import w.s;
import w.z.c.l;

public final class TabsLoadAction extends l implements w.z.b.a<s> {
    public final TabsActivity activity;

    @Override // w.z.b.a
    public s d() {
        // The presenter loads before the tabs are shown, so showing never happens ahead of the
        // load request.
        this.activity.getTabsPresenter().load();
        this.activity.showTabs();
        return s.a;
    }

    public TabsLoadAction(TabsActivity tabsActivity) {
        super(0);
        this.activity = tabsActivity;
    }
}
