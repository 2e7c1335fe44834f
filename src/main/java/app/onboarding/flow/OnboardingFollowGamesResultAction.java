/*
 * Renders each JoinCommunitiesState on the follow games screen. It gets the activity's content
 * view through a static accessor, wraps the state in a new OnboardingFollowGamesViewState and
 * binds it.
 */
package app.onboarding.flow;

import com.mivolor.audacity.screens.onboarding.OnboardingFollowGamesActivity;

import app.feed.state.JoinCommunitiesState;
import app.ui.state.OnboardingFollowGamesViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Lambda wrapper for Function1 that binds the state to the activity's content view.
 * See {@link OnboardingFollowGamesActivity}
 */
public final class OnboardingFollowGamesResultAction extends Lambda<Unit> implements Function1<JoinCommunitiesState,Unit> {
    public OnboardingFollowGamesResultAction(
            final OnboardingFollowGamesActivity activity
    ) {
        super(1);
        this.activity = activity;
    }

    public final OnboardingFollowGamesActivity activity;

    @Override
    public Unit invoke(final JoinCommunitiesState it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // The content view is fetched on every call instead of being stored, so the action keeps
        // only a reference to the activity.
        final var contentView = OnboardingFollowGamesActivity.contentViewOf(activity);
        OnboardingFollowGamesViewState other = new OnboardingFollowGamesViewState(it);
        contentView.bind(other);
        return Unit.INSTANCE;
    }
}
