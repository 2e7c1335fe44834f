/*
 * Initializer of ProfileView's previousGWMShimmerAdapter lazy; it needs only a Context and passes
 * PreviousShimmerConfig to w1.u.t.u0.
 */
package app.profile.screen;

import android.content.Context;

import kotlin.jvm.functions.Function0;

public final class PreviousShimmerFactory extends kotlin.jvm.internal.Lambda implements Function0 {
    public final Context context;

    public PreviousShimmerFactory(Context context) {
        super(0);
        this.context = context;
    }

    @Override
    public Object invoke() {
        return w1.u.t.u0(new PreviousShimmerConfig(this));
    }
}
