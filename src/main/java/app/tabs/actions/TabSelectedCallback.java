/*
 * Forwards a tab position to TabsActivity.selectTab.
 */
package app.tabs.actions;

import com.mivolor.audacity.screens.tabs.TabsActivity;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class TabSelectedCallback extends Lambda<Unit> implements kotlin.jvm.functions.Function1<Integer, Unit> {
    public final TabsActivity activity;

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(Integer position) {
        // Unboxing means a null position throws a NullPointerException before selectTab runs.
        this.activity.selectTab(position.intValue());
        return Unit.INSTANCE;
    }

    public TabSelectedCallback(TabsActivity tabsActivity) {
        super(1);
        this.activity = tabsActivity;
    }
}
