/*
 * Forwards a retry action to the InitialOnboardingView's interactor, reached through
 * host.factory.owner. If no interactor is set, the call does nothing.
 */
package app.onboarding.flow;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class InteractorRefreshLambda extends Lambda implements Function0 {
    public final FollowUsersPrivacyLinkAction host;

    public InteractorRefreshLambda(FollowUsersPrivacyLinkAction onboardingHolder) {
        super(0);
        this.host = onboardingHolder;
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        InitialOnboardingView.InitialOnboardingInteractor interactor = this.host.factory.owner.getInteractor();
        if (interactor != null) {
            interactor.onRetryClicked();
        }
        return Unit.INSTANCE;
    }
}
