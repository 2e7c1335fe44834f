/*
 * Setup lambda for the featured header adapter: sets its viewFactory to FeaturedHeaderRowFactory,
 * which reads the context and ProfileView kept by the owning FeaturedHeaderShimmerFactory.
 */
package app.profile.screen;

import app.recycler.DiffListAdapter;

public final class FeaturedHeaderConfig extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final FeaturedHeaderShimmerFactory factory;

    public FeaturedHeaderConfig(FeaturedHeaderShimmerFactory factory) {
        super(1);
        this.factory = factory;
    }

    @Override
    public Object invoke(Object obj) {
        DiffListAdapter diffListAdapter = (DiffListAdapter) obj;
        diffListAdapter.viewFactory = new FeaturedHeaderRowFactory(this);
        return kotlin.Unit.INSTANCE;
    }
}
