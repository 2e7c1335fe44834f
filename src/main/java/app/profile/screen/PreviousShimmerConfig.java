package app.profile.screen;

import app.recycler.DiffListAdapter;

/**
 * Sets up the previous-section shimmer adapter by giving it a row view factory.
 */
public final class PreviousShimmerConfig extends w.z.c.l implements w.z.b.l {
    public final PreviousShimmerFactory factory;

    public PreviousShimmerConfig(PreviousShimmerFactory factory) {
        super(1);
        this.factory = factory;
    }

    @Override
    public Object l(Object obj) {
        DiffListAdapter diffListAdapter = (DiffListAdapter) obj;
        // Each adapter gets its own factory instance that reads the context through this config.
        diffListAdapter.viewFactory = new PreviousShimmerItemFactory(this);
        return w.s.a;
    }
}
