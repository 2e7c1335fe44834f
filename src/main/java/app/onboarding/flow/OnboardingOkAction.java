/*
 * Deferred action on the initial onboarding view that calls its interactor's back callback when
 * run, and does nothing while no interactor is set.
 */
package app.onboarding.flow;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Calls the back action of the initial onboarding view's interactor.
 */
public final class OnboardingOkAction extends Lambda<Unit> implements Function0<Unit> {

    public OnboardingOkAction(final InitialOnboardingView ownerRef) {
        super(0);
        this.ownerRef = ownerRef;
    }

    public final InitialOnboardingView ownerRef;

    @Override
    public Unit invoke() {
        final InitialOnboardingView.InitialOnboardingInteractor interactor = ownerRef.getInteractor();
        if (interactor != null) {
            interactor.onBackClicked();
        }
        return Unit.INSTANCE;
    }
}
