/*
 * Finds the back button inside the follow users view's toolbar rather than in the whole view. It
 * first forces the toolbar lazy through the static toolbarOf accessor, because getToolbar is
 * private.
 */
package app.onboarding.flow;

import android.widget.ImageButton;

import com.mivolor.audacity.views.toolbars.RukkazToolbar;
import com.evnofen.video.app.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Looks up the back button of the toolbar.
 */
public final class ToolbarBackButtonLookup extends Lambda<ImageButton> implements Function0<ImageButton> {
    public ToolbarBackButtonLookup(
            final OnboardingFollowUsersView view
    ) {
        super(0);
        this.view = view;
    }

    public final OnboardingFollowUsersView view;

    @Override
    public ImageButton invoke() {
        RukkazToolbar toolbarOf = OnboardingFollowUsersView.toolbarOf(view);
        return toolbarOf.findViewById(R.id.toolbar_left_button);
    }
}
