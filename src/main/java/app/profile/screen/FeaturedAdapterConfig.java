/*
 * Setup lambda applied to the featured DiffListAdapter: it installs FeaturedRowFactory to create
 * rows and ConnectionRetryHandler as onLastItemBound, both reaching ProfileView through factory.
 */
package app.profile.screen;

import app.recycler.DiffListAdapter;

public final class FeaturedAdapterConfig extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final FeaturedAdapterFactory factory;

    public FeaturedAdapterConfig(FeaturedAdapterFactory factory) {
        super(1);
        this.factory = factory;
    }

    @Override
    public Object invoke(Object obj) {
        DiffListAdapter diffListAdapter = (DiffListAdapter) obj;
        diffListAdapter.viewFactory = new FeaturedRowFactory(this);
        diffListAdapter.onLastItemBound = new ConnectionRetryHandler(this);
        return kotlin.Unit.INSTANCE;
    }
}
