/*
 * Sets up the toolbar of an OnboardingFollowUsersView when invoked: it finds the toolbar by id,
 * inflates the onboarding toolbar layout into it and returns it. Lookups of toolbar children, such
 * as the one in SkipButtonFinder, rely on this having run.
 */
package app.onboarding.flow;

import com.mivolor.audacity.views.toolbars.RukkazToolbar;
import com.evnofen.video.app.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import support.ui.ViewUtils;

public final class InitialToolbarInitializer extends Lambda implements Function0 {
    public final OnboardingFollowUsersView owner;

    @Override
    public final RukkazToolbar invoke() {
        RukkazToolbar toolbar = (RukkazToolbar) owner.findViewById(R.id.toolbar);
        ViewUtils.inflate(toolbar, R.layout.skin_audacity_toolbar_onboarding);
        return toolbar;
    }

    public InitialToolbarInitializer(OnboardingFollowUsersView onboardingFollowUsersView) {
        super(0);
        owner = onboardingFollowUsersView;
    }
}
