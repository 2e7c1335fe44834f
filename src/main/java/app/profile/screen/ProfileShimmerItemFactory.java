package app.profile.screen;

import android.widget.RelativeLayout;

import com.evnofen.video.app.R;

import w.z.b.a;

/**
 * Builds one placeholder row for the profile details shimmer adapter.
 */
public final class ProfileShimmerItemFactory extends w.z.c.l implements a {
    public final ProfileShimmerConfig config;

    public ProfileShimmerItemFactory(ProfileShimmerConfig config) {
        super(0);
        this.config = config;
    }

    @Override
    public Object d() {
        RelativeLayout layout = new RelativeLayout(config.factory.context);
        // Inflated into a fresh RelativeLayout for each row.
        w1.u.t.N0(layout, R.layout.shimmer_profile);
        return layout;
    }
}
