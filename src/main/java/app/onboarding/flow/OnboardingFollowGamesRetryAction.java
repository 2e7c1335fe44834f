package app.onboarding.flow;

import com.mivolor.audacity.screens.onboarding.OnboardingFollowGamesActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Lambda wrapper for Function1 that sends the activity on to the main screen.
 * See {@link OnboardingFollowGamesActivity}
 */
public final class OnboardingFollowGamesRetryAction extends Lambda<Unit> implements Function1<Object, Unit> {

    public final OnboardingFollowGamesActivity activity;

    /**
     * Whatever the argument holds, the activity goes on to the main screen.
     */
    public OnboardingFollowGamesRetryAction(
            final OnboardingFollowGamesActivity activity
    ) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Unit invoke(final Object it) {
        // The argument is ignored, so even a null value leads to the main screen.
        OnboardingFollowGamesActivity.goToMainScreenOf(activity);
        return Unit.INSTANCE;
    }
}
