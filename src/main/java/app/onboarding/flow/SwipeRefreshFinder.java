/*
 * Finds the pull-to-refresh layout of an OnboardingFollowUsersView by id when invoked and returns
 * it as a SwipeRefreshLayout, with no further setup.
 */
package app.onboarding.flow;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evnofen.video.app.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SwipeRefreshFinder extends Lambda implements Function0 {
    public final OnboardingFollowUsersView owner;

    @Override
    public final SwipeRefreshLayout invoke() {
        return (SwipeRefreshLayout) owner.findViewById(R.id.swipe_refresh);
    }

    public SwipeRefreshFinder(OnboardingFollowUsersView onboardingFollowUsersView) {
        super(0);
        owner = onboardingFollowUsersView;
    }
}
