package app.profile.screen;

import w.z.b.a;

/**
 * Run when the featured list binds its last item; asks the interactor to retry the connection.
 */
public final class ConnectionRetryHandler extends w.z.c.l implements a {
    public final FeaturedAdapterConfig config;

    public ConnectionRetryHandler(FeaturedAdapterConfig config) {
        super(0);
        this.config = config;
    }

    @Override
    public Object d() {
        ProfileView.Interactor interactor = config.factory.profileView.getInteractor();
        // Does nothing if no interactor is set.
        if (interactor != null) {
            interactor.onConnectionRetryRequested();
        }
        return w.s.a;
    }
}
