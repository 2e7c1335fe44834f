package app.settings.actions;

import com.mivolor.audacity.screens.settings.SettingsActivity;

import app.navigation.Navigator;

import w.Unit;
import w.z.b.Function0;
import w.z.c.Intrinsics;
import w.z.c.j;

/**
 * Bound reference to SettingsActivity.handleAddEmail. It opens the add-email screen on the
 * receiving activity.
 */
public final class AddEmailAction extends j implements Function0<Unit> {
    public AddEmailAction(SettingsActivity activity) {
        super(0, activity, SettingsActivity.class, "handleAddEmail", "handleAddEmail()V", 0);
    }

    @Override
    public Unit invoke() {
        SettingsActivity activity = (SettingsActivity) this.i;
        Navigator navigator = activity.navigator;
        // An unset navigator raises the uninitialised-property error instead of failing silently.
        if (navigator == null) {
            Intrinsics.l("navigator");
            throw null;
        }
        navigator.openAddEmail(activity);
        return Unit.a;
    }
}
