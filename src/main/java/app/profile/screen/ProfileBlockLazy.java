package app.profile.screen;

import android.content.Context;

import w.z.b.a;

/**
 * Deferred producer of the profile block adapter, keeping the profile view and context its items
 * need.
 */
public final class ProfileBlockLazy extends w.z.c.l implements a {
    public final ProfileView parent;
    public final Context context;

    public ProfileBlockLazy(ProfileView parent, Context context) {
        super(0);
        this.parent = parent;
        this.context = context;
    }

    @Override
    public Object d() {
        return w1.u.t.u0(new ProfileBlockBuilder(this));
    }
}
