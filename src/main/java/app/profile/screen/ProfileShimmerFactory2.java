package app.profile.screen;

import android.content.Context;

import w.z.b.a;

/**
 * Lazy source of the profile details shimmer adapter.
 */
public final class ProfileShimmerFactory2 extends w.z.c.l implements a {
    public final Context context;

    public ProfileShimmerFactory2(Context context) {
        super(0);
        this.context = context;
    }

    @Override
    public Object d() {
        // The config installs the placeholder row factory.
        return w1.u.t.u0(new ProfileShimmerConfig(this));
    }
}
