/*
 * Holds a Context, and each invoke wraps a new ModalBlockBuilder over this holder in the t.u0
 * helper, returning what that helper gives.
 */
package app.profile.screen;

import android.content.Context;

import kotlin.jvm.functions.Function0;

public final class ModalLazy extends kotlin.jvm.internal.Lambda implements Function0 {
    public final Context context;

    public ModalLazy(Context context) {
        super(0);
        this.context = context;
    }

    @Override
    public Object invoke() {
        return w1.u.t.u0(new ModalBlockBuilder(this));
    }
}
