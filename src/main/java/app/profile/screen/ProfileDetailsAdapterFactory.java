/*
 * Initializer of ProfileView's profileDetailsAdapter lazy; keeps the view and context so
 * ProfileDetailsRowFactory can reach them through ProfileDetailsConfig, and passes that config to
 * w1.u.t.u0.
 */
package app.profile.screen;

import android.content.Context;

import kotlin.jvm.functions.Function0;

public final class ProfileDetailsAdapterFactory extends kotlin.jvm.internal.Lambda implements Function0 {
    public final ProfileView profileView;
    public final Context context;

    public ProfileDetailsAdapterFactory(ProfileView profileView, Context context) {
        super(0);
        this.profileView = profileView;
        this.context = context;
    }

    @Override
    public Object invoke() {
        return w1.u.t.u0(new ProfileDetailsConfig(this));
    }
}
