/*
 * Creates a fresh RelativeLayout per profile placeholder row and passes it with
 * R.layout.shimmer_profile to w1.u.t.N0; that adapter is bound with ProfileViewState.followingIds.
 */
package app.profile.screen;

import android.widget.RelativeLayout;

import com.evnofen.video.app.R;

import kotlin.jvm.functions.Function0;

public final class ProfileShimmerItemFactory extends kotlin.jvm.internal.Lambda implements Function0 {
    public final ProfileShimmerConfig config;

    public ProfileShimmerItemFactory(ProfileShimmerConfig config) {
        super(0);
        this.config = config;
    }

    @Override
    public Object invoke() {
        RelativeLayout layout = new RelativeLayout(config.factory.context);
        w1.u.t.N0(layout, R.layout.shimmer_profile);
        return layout;
    }
}
