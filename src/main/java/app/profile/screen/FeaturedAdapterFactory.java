package app.profile.screen;

import android.content.Context;

import w.z.b.a;

/**
 * Lazy source of the featured list adapter; keeps the profile view so rows can reach its
 * interactor.
 */
public final class FeaturedAdapterFactory extends w.z.c.l implements a {
    public final ProfileView profileView;
    public final Context context;

    public FeaturedAdapterFactory(ProfileView profileView, Context context) {
        super(0);
        this.profileView = profileView;
        this.context = context;
    }

    @Override
    public Object d() {
        // The config installs the row factory and the last-item hook.
        return w1.u.t.u0(new FeaturedAdapterConfig(this));
    }
}
