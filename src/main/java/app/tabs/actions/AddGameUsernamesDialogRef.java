/*
 * Adapts TabsActivity.showOnboardingOrShare to a no-argument function bound to one activity. The
 * super call records that receiver with the owner class, method name and JVM signature, and invoke
 * casts that receiver back to the activity.
 */
package app.tabs.actions;

import com.mivolor.audacity.screens.tabs.TabsActivity;

import kotlin.Unit;

public final class AddGameUsernamesDialogRef extends kotlin.jvm.internal.AdaptedFunctionReference implements kotlin.jvm.functions.Function0 {
    public AddGameUsernamesDialogRef(TabsActivity tabsActivity) {
        super(0, tabsActivity, TabsActivity.class, "showOnboardingOrShare", "showOnboardingOrShare(Ljava/lang/String;)V", 0);
    }

    @Override // kotlin.jvm.functions.Function0
    public Unit invoke() {
        // Default-argument call: no username is passed
        ((TabsActivity) this.receiver).showOnboardingOrShare(null);
        return Unit.INSTANCE;
    }
}
