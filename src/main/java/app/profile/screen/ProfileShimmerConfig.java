/*
 * Setup lambda for ProfileView's profileDetailsShimmerAdapter that sets its viewFactory to
 * ProfileShimmerItemFactory, using the context kept by the owning ProfileShimmerFactory2.
 */
package app.profile.screen;

import app.recycler.DiffListAdapter;

public final class ProfileShimmerConfig extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final ProfileShimmerFactory2 factory;

    public ProfileShimmerConfig(ProfileShimmerFactory2 factory) {
        super(1);
        this.factory = factory;
    }

    @Override
    public Object invoke(Object obj) {
        DiffListAdapter diffListAdapter = (DiffListAdapter) obj;
        diffListAdapter.viewFactory = new ProfileShimmerItemFactory(this);
        return kotlin.Unit.INSTANCE;
    }
}
