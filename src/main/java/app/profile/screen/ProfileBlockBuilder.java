/*
 * Receiver callback for a DiffListAdapter that sets a SubscribersViewFactory as its view factory.
 * The factory reaches the context and profile view through this builder's ProfileBlockLazy parent.
 */
package app.profile.screen;

import app.recycler.DiffListAdapter;

public final class ProfileBlockBuilder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final ProfileBlockLazy parent;

    public ProfileBlockBuilder(ProfileBlockLazy parent) {
        super(1);
        this.parent = parent;
    }

    @Override
    public Object invoke(Object o) {
        DiffListAdapter receiver = (DiffListAdapter) o;
        w.z.c.k.e(receiver, "$receiver");
        // Overwrites whatever view factory the adapter held before this call.
        receiver.viewFactory = new SubscribersViewFactory(this);
        return kotlin.Unit.INSTANCE;
    }
}
