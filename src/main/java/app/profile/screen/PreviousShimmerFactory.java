package app.profile.screen;

import android.content.Context;

import w.z.b.a;

/**
 * Lazy source of the previous-section shimmer adapter.
 */
public final class PreviousShimmerFactory extends w.z.c.l implements a {
    public final Context context;

    public PreviousShimmerFactory(Context context) {
        super(0);
        this.context = context;
    }

    @Override
    public Object d() {
        // The config installs the placeholder row factory on the new adapter.
        return w1.u.t.u0(new PreviousShimmerConfig(this));
    }
}
