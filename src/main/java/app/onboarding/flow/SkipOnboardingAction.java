/*
 * Calls onNextClicked on the initial onboarding screen's interactor, reaching it through the host
 * chain of a UserListLambda. When no interactor is set, the call does nothing.
 */
package app.onboarding.flow;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SkipOnboardingAction extends Lambda implements Function0 {
    public final UserListLambda host;

    @Override
    public Object invoke() {
        InitialOnboardingView.InitialOnboardingInteractor interactor = host.host.owner.getInteractor();
        if (interactor != null) {
            interactor.onNextClicked();
        }
        return Unit.INSTANCE;
    }

    public SkipOnboardingAction(UserListLambda skipOnboardingListener) {
        super(0);
        host = skipOnboardingListener;
    }
}
