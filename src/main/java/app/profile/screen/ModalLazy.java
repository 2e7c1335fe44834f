package app.profile.screen;

import android.content.Context;

import w.z.b.a;

/**
 * Deferred producer of the modal adapter; only the context is kept.
 */
public final class ModalLazy extends w.z.c.l implements a {
    public final Context context;

    public ModalLazy(Context context) {
        super(0);
        this.context = context;
    }

    @Override
    public Object d() {
        return w1.u.t.u0(new ModalBlockBuilder(this));
    }
}
