package app.profile.screen;

import w.z.b.a;

/**
 * Retry callback for the featured list; it forwards to the interactor and does nothing when none
 * is set.
 */
public final class ProfileInteractorNotifier extends w.z.c.l implements a {
    public final FeaturedListConfigurator parent;

    public ProfileInteractorNotifier(FeaturedListConfigurator parent) {
        super(0);
        this.parent = parent;
    }

    @Override
    public Object d() {
        ProfileView.Interactor interactor = this.parent.owner.parent.getInteractor();
        if (interactor != null) {
            interactor.onConnectionRetryRequested();
        }
        return w.s.a;
    }
}
