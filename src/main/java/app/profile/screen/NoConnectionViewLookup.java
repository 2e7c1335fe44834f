/*
 * Finds the no-connection overlay inside the profile view by id and returns it as
 * NoConnectionOverlayView. If the id is absent, findViewById returns null and the cast passes that
 * null through.
 */
package app.profile.screen;

import com.mivolor.audacity.views.error.NoConnectionOverlayView;

import kotlin.jvm.functions.Function0;

public final class NoConnectionViewLookup extends kotlin.jvm.internal.Lambda implements Function0 {
    public final ProfileView parent;

    public NoConnectionViewLookup(ProfileView parent) {
        super(0);
        this.parent = parent;
    }

    @Override
    public Object invoke() {
        return (NoConnectionOverlayView) this.parent.findViewById(com.evnofen.video.app.R.id.no_connection_view);
    }
}
