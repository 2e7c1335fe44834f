package app.tabs.actions;

import com.mivolor.audacity.screens.tabs.TabsActivity;

import w.s;
import w.z.c.l;

/**
 * Forwards a selected position to the activity's tab selector; a null position throws on unboxing.
 */
public final class TabSelectedCallback extends l implements w.z.b.l<Integer, s> {
    public final TabsActivity activity;

    @Override // w.z.b.l
    public s l(Integer position) {
        TabsActivity.access$getTabSelector$p(this.activity).selectTab(position.intValue());
        return s.a;
    }

    public TabSelectedCallback(TabsActivity tabsActivity) {
        super(1);
        this.activity = tabsActivity;
    }
}
