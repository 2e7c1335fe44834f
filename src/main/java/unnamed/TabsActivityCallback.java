/*
 * Callback bound to a TabsActivity: variant 0 launches its parent-email launcher with Unit as
 * input and null options, and variant 1 asks its navigator to open from the activity itself. Both
 * return Unit, and any other variant throws a NullPointerException.
 */
package unnamed;

import com.mivolor.audacity.screens.tabs.TabsActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TabsActivityCallback extends Lambda<Unit> implements Function0<Unit> {
    // Selects which of the grouped callbacks this instance performs.
    public final int variant;
    /**
     * Must be a TabsActivity; it is cast on each call.
     */
    public final Object owner;

    public TabsActivityCallback(int variant, Object owner) {
        super(0);
        this.variant = variant;
        this.owner = owner;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        if (this.variant == 0) {
            ((TabsActivity) this.owner).getParentEmailLauncher().launch(Unit.INSTANCE, null);
        } else if (this.variant == 1) {
            ((TabsActivity) this.owner).getNavigator().openFrom((TabsActivity) this.owner);
        } else {
            throw null;
        }
        return Unit.INSTANCE;
    }
}
