/*
 * Receiver callback for a DiffListAdapter that installs a FeedShimmerItemFactory as the adapter's
 * view factory. The factory holds this builder, and through it the ModalLazy parent.
 */
package app.profile.screen;

import app.recycler.DiffListAdapter;

public final class ModalBlockBuilder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final ModalLazy parent;

    public ModalBlockBuilder(ModalLazy parent) {
        super(1);
        this.parent = parent;
    }

    @Override
    public Object invoke(Object o) {
        DiffListAdapter receiver = (DiffListAdapter) o;
        w.z.c.k.e(receiver, "$receiver");
        // Plain assignment, so any view factory the adapter already had is replaced.
        receiver.viewFactory = new FeedShimmerItemFactory(this);
        return kotlin.Unit.INSTANCE;
    }
}
