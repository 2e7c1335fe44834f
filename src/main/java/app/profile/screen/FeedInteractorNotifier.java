/*
 * Zero-argument callback that asks the owning configurator's feed view for its interactor and, if
 * one is set, reports a connection retry request to it.
 */
package app.profile.screen;

import kotlin.jvm.functions.Function0;

public final class FeedInteractorNotifier extends kotlin.jvm.internal.Lambda implements Function0 {
    public final ProfileListConfigurator parent;

    public FeedInteractorNotifier(ProfileListConfigurator parent) {
        super(0);
        this.parent = parent;
    }

    @Override
    public Object invoke() {
        ProfileView.Interactor interactor = this.parent.owner.feedView.getInteractor();
        // With no interactor attached, the retry request is dropped and Unit is still returned.
        if (interactor != null) {
            interactor.onConnectionRetryRequested();
        }
        return kotlin.Unit.INSTANCE;
    }
}
