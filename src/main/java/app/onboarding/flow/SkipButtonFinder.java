/*
 * Finds the skip button inside the toolbar of an OnboardingFollowUsersView. Going through
 * toolbarOf makes the toolbar's own setup run first, so the button from the inflated toolbar
 * layout can be found.
 */
package app.onboarding.flow;

import com.mivolor.audacity.views.text.RichTextView;
import com.evnofen.video.app.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SkipButtonFinder extends Lambda implements Function0 {
    public final OnboardingFollowUsersView owner;

    @Override
    public final RichTextView invoke() {
        return (RichTextView) OnboardingFollowUsersView.toolbarOf(owner).findViewById(R.id.toolbar_skip_button);
    }

    public SkipButtonFinder(OnboardingFollowUsersView onboardingFollowUsersView) {
        super(0);
        owner = onboardingFollowUsersView;
    }
}
