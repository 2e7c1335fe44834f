package app.onboarding.flow;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Link action for the privacy text view; runs an action through the owning initial onboarding view.
 */
public final class FollowUsersPrivacyLinkAction extends Lambda<Unit> implements Function1<String, Unit> {
    /**
     * Keeps the factory so the action can reach the owning onboarding view when clicked.
     */
    public FollowUsersPrivacyLinkAction(final PrivacyTextViewFactory factory) {
        super(1);
        this.factory = factory;
    }

    public final PrivacyTextViewFactory factory;

    @Override
    public Unit invoke(final String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // The work is passed through the owner's action runner rather than calling the interactor
        // directly.
        InitialOnboardingView.runIfInteractive(factory.owner, new InteractorRefreshLambda(this));
        return Unit.INSTANCE;
    }
}
