package app.settings.actions;

import com.mivolor.audacity.screens.settings.SettingsActivity;

import app.navigation.Navigator;

import w.Unit;
import w.z.b.Function0;
import w.z.c.Intrinsics;
import w.z.c.j;

/**
 * Bound reference to SettingsActivity.handleShowSignIn. Sign-in here opens the camera flow with
 * false as its flag.
 */
public final class ShowSignInAction extends j implements Function0<Unit> {
    public ShowSignInAction(SettingsActivity activity) {
        super(0, activity, SettingsActivity.class, "handleShowSignIn", "handleShowSignIn()V", 0);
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
        navigator.openCameraFlow(activity, false);
        return Unit.a;
    }
}
