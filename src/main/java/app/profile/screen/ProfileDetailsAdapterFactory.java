package app.profile.screen;

import android.content.Context;

import w.z.b.a;

/**
 * Lazy source of the profile details adapter; keeps the profile view so rows can reach its
 * interactor.
 */
public final class ProfileDetailsAdapterFactory extends w.z.c.l implements a {
    public final ProfileView profileView;
    public final Context context;

    public ProfileDetailsAdapterFactory(ProfileView profileView, Context context) {
        super(0);
        this.profileView = profileView;
        this.context = context;
    }

    @Override
    public Object d() {
        // The config installs the details row factory.
        return w1.u.t.u0(new ProfileDetailsConfig(this));
    }
}
