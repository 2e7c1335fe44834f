/*
 * Initializer of ProfileView's featuredGWMAdapter lazy; it passes a FeaturedAdapterConfig bound to
 * this factory to w1.u.t.u0, and getFeaturedGWMAdapter casts the result to DiffListAdapter.
 */
package app.profile.screen;

import android.content.Context;

import kotlin.jvm.functions.Function0;

public final class FeaturedAdapterFactory extends kotlin.jvm.internal.Lambda implements Function0 {
    public final ProfileView profileView;
    public final Context context;

    public FeaturedAdapterFactory(ProfileView profileView, Context context) {
        super(0);
        this.profileView = profileView;
        this.context = context;
    }

    @Override
    public Object invoke() {
        return w1.u.t.u0(new FeaturedAdapterConfig(this));
    }
}
