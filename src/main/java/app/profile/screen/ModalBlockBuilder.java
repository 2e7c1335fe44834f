package app.profile.screen;

import app.recycler.DiffListAdapter;

/**
 * Adapter configurator for the modal list; it installs the shimmer item factory as the view
 * factory.
 */
public final class ModalBlockBuilder extends w.z.c.l implements w.z.b.l {
    public final ModalLazy parent;

    public ModalBlockBuilder(ModalLazy parent) {
        super(1);
        this.parent = parent;
    }

    @Override
    public Object l(Object o) {
        DiffListAdapter receiver = (DiffListAdapter) o;
        w.z.c.k.e(receiver, "$receiver");
        // Each call replaces any view factory already set on this adapter.
        receiver.viewFactory = new FeedShimmerItemFactory(this);
        return w.s.a;
    }
}
