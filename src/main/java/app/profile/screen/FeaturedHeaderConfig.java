package app.profile.screen;

import app.recycler.DiffListAdapter;

/**
 * Sets up the featured header adapter by giving it a header row factory.
 */
public final class FeaturedHeaderConfig extends w.z.c.l implements w.z.b.l {
    public final FeaturedHeaderShimmerFactory factory;

    public FeaturedHeaderConfig(FeaturedHeaderShimmerFactory factory) {
        super(1);
        this.factory = factory;
    }

    @Override
    public Object l(Object obj) {
        DiffListAdapter diffListAdapter = (DiffListAdapter) obj;
        // Header rows read the profile view's interactor when each one is created.
        diffListAdapter.viewFactory = new FeaturedHeaderRowFactory(this);
        return w.s.a;
    }
}
