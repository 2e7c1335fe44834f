/*
 * Creates a ProfileDetailsView for each details row, passes it with R.layout.skin_profile_details
 * to w1.u.t.N0, then sets the interactor ProfileView holds at that moment.
 */
package app.profile.screen;

import app.profile.views.ProfileDetailsView;

import com.evnofen.video.app.R;

import kotlin.jvm.functions.Function0;

public final class ProfileDetailsRowFactory extends kotlin.jvm.internal.Lambda implements Function0 {
    public final ProfileDetailsConfig config;

    public ProfileDetailsRowFactory(ProfileDetailsConfig config) {
        super(0);
        this.config = config;
    }

    @Override
    public Object invoke() {
        ProfileDetailsView detailsView = new ProfileDetailsView(config.factory.context, null, 2);
        w1.u.t.N0(detailsView, R.layout.skin_profile_details);
        // Unlike the other row factories, the interactor is set after the w1.u.t.N0 call rather
        // than before it.
        detailsView.setInteractor(config.factory.profileView.getInteractor());
        return detailsView;
    }
}
