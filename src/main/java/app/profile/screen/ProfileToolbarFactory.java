/*
 * Finds the profile toolbar in the profile view and applies its skin layout. It shows the left
 * button only in compact mode and attaches one ActionViewClickHandler per side, told apart by
 * index 0 and 1.
 */
package app.profile.screen;

import com.mivolor.audacity.views.toolbars.UserToolbar;

import unnamed.ActionViewClickHandler;

import kotlin.jvm.functions.Function0;

public final class ProfileToolbarFactory extends kotlin.jvm.internal.Lambda implements Function0 {
    public final ProfileView parent;

    public ProfileToolbarFactory(ProfileView profileView) {
        super(0);
        this.parent = profileView;
    }

    @Override
    public Object invoke() {
        UserToolbar view = (UserToolbar) this.parent.findViewById(com.evnofen.video.app.R.id.profile_toolbar);
        w1.u.t.N0(view, com.evnofen.video.app.R.layout.skin_audacity_toolbar_profile);
        // The left button is visible exactly when isCompact is true and hidden otherwise.
        view.setLeftButtonVisible(this.parent.isCompact);
        // Both handlers get this factory as owner, so they can reach the profile view through
        // parent.
        view.setLeftButtonAction(new ActionViewClickHandler(0, this));
        view.setRightButtonAction(new ActionViewClickHandler(1, this));
        return view;
    }
}
