package app.profile.screen;

import com.evnofen.video.app.R;

import w.z.b.a;

public final class ErrorViewFinder extends w.z.c.l implements a {
    public final ProfileView profileView;

    public ErrorViewFinder(ProfileView profileView) {
        super(0);
        this.profileView = profileView;
    }

    @Override
    public Object d() {
        // Returns whatever the inflated layout holds under this id; the caller casts it to
        // ErrorOverlayView.
        return profileView.findViewById(R.id.error_view);
    }
}
