/*
 * Initializer of ProfileView's profileDetailsShimmerAdapter lazy; it needs only a Context and
 * passes ProfileShimmerConfig to w1.u.t.u0.
 */
package app.profile.screen;

import android.content.Context;

import kotlin.jvm.functions.Function0;

public final class ProfileShimmerFactory2 extends kotlin.jvm.internal.Lambda implements Function0 {
    public final Context context;

    public ProfileShimmerFactory2(Context context) {
        super(0);
        this.context = context;
    }

    @Override
    public Object invoke() {
        return w1.u.t.u0(new ProfileShimmerConfig(this));
    }
}
