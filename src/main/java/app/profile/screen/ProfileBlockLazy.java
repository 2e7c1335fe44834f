/*
 * Each invoke wraps a new ProfileBlockBuilder over this holder in the t.u0 helper. Both fields are
 * read later by SubscribersViewFactory through builder.parent.
 */
package app.profile.screen;

import android.content.Context;

import kotlin.jvm.functions.Function0;

public final class ProfileBlockLazy extends kotlin.jvm.internal.Lambda implements Function0 {
    /**
     * SubscribersViewFactory takes its interactor from this view.
     */
    public final ProfileView parent;
    public final Context context;

    public ProfileBlockLazy(ProfileView parent, Context context) {
        super(0);
        this.parent = parent;
        this.context = context;
    }

    @Override
    public Object invoke() {
        return w1.u.t.u0(new ProfileBlockBuilder(this));
    }
}
