/*
 * Lazy lookup of R.id.error_view inside ProfileView; ProfileView casts the result to
 * ErrorOverlayView and resolves it only in renderPreviousState.
 */
package app.profile.screen;

import com.evnofen.video.app.R;

import kotlin.jvm.functions.Function0;

public final class ErrorViewFinder extends kotlin.jvm.internal.Lambda implements Function0 {
    public final ProfileView profileView;

    public ErrorViewFinder(ProfileView profileView) {
        super(0);
        this.profileView = profileView;
    }

    @Override
    public Object invoke() {
        return profileView.findViewById(R.id.error_view);
    }
}
