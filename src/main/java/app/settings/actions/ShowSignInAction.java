/*
 * Settings callback that starts sign-in through the activity's navigator and throws when the
 * navigator is unset.
 */
package app.settings.actions;

import com.mivolor.audacity.screens.settings.SettingsActivity;

import app.navigation.Navigator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * SettingsActivity's handleShowSignIn, bound to one activity. Sign-in here opens the camera flow with
 * false as its flag.
 */
public final class ShowSignInAction extends Lambda<Unit> implements Function0<Unit> {
    public final SettingsActivity receiver;

    public ShowSignInAction(SettingsActivity activity) {
        super(0);
        this.receiver = activity;
    }

    @Override
    public Unit invoke() {
        SettingsActivity activity = (SettingsActivity) this.receiver;
        Navigator navigator = activity.getNavigator();
        // Same guard as AddEmailAction: an unset navigator throws an
        // UninitializedPropertyAccessException naming navigator, so openCameraFlow runs only when
        // a navigator is present.
        if (navigator == null) {
            Intrinsics.throwUninitializedPropertyAccessException("navigator");
            throw null;
        }
        navigator.openCameraFlow(activity, false);
        return Unit.INSTANCE;
    }
}
