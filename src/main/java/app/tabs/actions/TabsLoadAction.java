package app.tabs.actions;

import com.mivolor.audacity.screens.tabs.TabsActivity;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class TabsLoadAction extends Lambda<Unit> implements kotlin.jvm.functions.Function0<Unit> {
    public final TabsActivity activity;

    @Override // kotlin.jvm.functions.Function0
    public Unit invoke() {
        // The tabs are reported shown before the tab bar is laid out.
        this.activity.tabsViewModel.reportShown();
        this.activity.updateLayout(false);
        return Unit.INSTANCE;
    }

    public TabsLoadAction(TabsActivity tabsActivity) {
        super(0);
        this.activity = tabsActivity;
    }
}
