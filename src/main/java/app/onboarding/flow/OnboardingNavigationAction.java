/*
 * Opens the sound settings screen through the navigator of an OnboardingInitialActivity when
 * invoked. A null navigator means the activity's late-initialized property was never set. In that
 * case the Kotlin runtime helper throws instead of navigating, and the throw null after it is
 * never reached.
 */
package app.onboarding.flow;

import com.mivolor.audacity.screens.onboarding.OnboardingInitialActivity;

import app.navigation.Navigator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OnboardingNavigationAction extends Lambda<Unit> implements Function0<Unit> {
    public final OnboardingInitialActivity activity;

    @Override
    public Unit invoke() {
        OnboardingInitialActivity onboardingInitialActivity = activity;
        Navigator navigator = onboardingInitialActivity.navigator;
        if (navigator != null) {
            navigator.openSoundSettings(onboardingInitialActivity, false);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("navigator");
            throw null;
        }
        return Unit.INSTANCE;
    }

    public OnboardingNavigationAction(OnboardingInitialActivity onboardingInitialActivity) {
        super(0);
        activity = onboardingInitialActivity;
    }
}
