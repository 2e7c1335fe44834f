/*
 * Callback that FeaturedAdapterConfig installs as the featured adapter's onLastItemBound; each run
 * forwards to the Interactor's onConnectionRetryRequested.
 */
package app.profile.screen;

import kotlin.jvm.functions.Function0;

public final class ConnectionRetryHandler extends kotlin.jvm.internal.Lambda implements Function0 {
    public final FeaturedAdapterConfig config;

    public ConnectionRetryHandler(FeaturedAdapterConfig config) {
        super(0);
        this.config = config;
    }

    @Override
    public Object invoke() {
        // The interactor is read at call time, so a later setInteractor applies; with none set the
        // call is skipped.
        ProfileView.Interactor interactor = config.factory.profileView.getInteractor();
        if (interactor != null) {
            interactor.onConnectionRetryRequested();
        }
        return kotlin.Unit.INSTANCE;
    }
}
