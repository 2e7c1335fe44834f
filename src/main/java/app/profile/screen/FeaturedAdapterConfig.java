package app.profile.screen;

import app.recycler.DiffListAdapter;

/**
 * Sets up the featured list adapter with a row factory and a last-item hook.
 */
public final class FeaturedAdapterConfig extends w.z.c.l implements w.z.b.l {
    public final FeaturedAdapterFactory factory;

    public FeaturedAdapterConfig(FeaturedAdapterFactory factory) {
        super(1);
        this.factory = factory;
    }

    @Override
    public Object l(Object obj) {
        DiffListAdapter diffListAdapter = (DiffListAdapter) obj;
        diffListAdapter.viewFactory = new FeaturedRowFactory(this);
        // The last-item hook triggers a connection retry, not onLoadMoreRequested.
        diffListAdapter.onLastItemBound = new ConnectionRetryHandler(this);
        return w.s.a;
    }
}
