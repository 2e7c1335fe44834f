/*
 * Initializer for ProfileView's featuredGWMHeaderAdapter lazy, the header rows rather than their
 * placeholder; it passes a FeaturedHeaderConfig bound to this factory to w1.u.t.u0.
 */
package app.profile.screen;

import android.content.Context;

import kotlin.jvm.functions.Function0;

public final class FeaturedHeaderShimmerFactory extends kotlin.jvm.internal.Lambda implements Function0 {
    public final ProfileView profileView;
    public final Context context;

    public FeaturedHeaderShimmerFactory(ProfileView profileView, Context context) {
        super(0);
        this.profileView = profileView;
        this.context = context;
    }

    @Override
    public Object invoke() {
        return w1.u.t.u0(new FeaturedHeaderConfig(this));
    }
}
