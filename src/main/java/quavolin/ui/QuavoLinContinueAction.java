/*
 * A no-argument function that, when invoked, calls onContinue on the activity's onboarding cache
 * view model and then hands the activity's navigator and the activity to t.U1. Both activity
 * fields must be set before invoke, or it throws.
 */
package quavolin.ui;

import app.navigation.Navigator;
import app.onboarding.OnboardingCacheViewModel;

import com.mivolor.audacity.screens.gamewithmehub.quavolin.QuavoLinActivity;

import w1.u.t;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class QuavoLinContinueAction extends Lambda<Unit> implements Function0<Unit> {
	public final QuavoLinActivity activity;

	public QuavoLinContinueAction(QuavoLinActivity quavoLinActivity) {
		super(0);
		this.activity = quavoLinActivity;
	}

	@Override
	public Unit invoke() {
		OnboardingCacheViewModel onboardingCacheViewModel = this.activity.onboardingCacheViewModel;
		if (onboardingCacheViewModel != null) {
			onboardingCacheViewModel.onContinue();
			QuavoLinActivity quavoLinActivity = this.activity;
			Navigator navigator = quavoLinActivity.navigator;
			if (navigator != null) {
				t.U1(navigator, quavoLinActivity, 0, null, 4, null);
				return Unit.INSTANCE;
			}
			// By the time this throws, onContinue has already run, so a missing navigator leaves
			// the continue step recorded without any navigation.
			Intrinsics.throwUninitializedPropertyAccessException("navigator");
			throw null;
		}
		// Throws UninitializedPropertyAccessException naming the field; the explicit throw null
		// after it is never reached.
		Intrinsics.throwUninitializedPropertyAccessException("onboardingCacheViewModel");
		throw null;
	}
}
