/*
 * Wraps each incoming SessionState in a SessionViewState and renders it on the content view of an
 * OnboardingInitialActivity, so each call updates the screen at once. A null state fails the
 * Kotlin parameter check before anything is rendered.
 */
package app.onboarding.flow;

import com.mivolor.audacity.screens.onboarding.OnboardingInitialActivity;

import app.feed.state.SessionState;
import app.ui.state.SessionViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewStateHandler extends Lambda<Unit> implements Function1<SessionState, Unit> {
    public final OnboardingInitialActivity activity;

    @Override
    public Unit invoke(SessionState sessionState) {
        Intrinsics.checkNotNullParameter(sessionState, "state");
        OnboardingInitialActivity.contentViewOf(activity).render(new SessionViewState(sessionState));
        return Unit.INSTANCE;
    }

    public ViewStateHandler(OnboardingInitialActivity onboardingInitialActivity) {
        super(1);
        activity = onboardingInitialActivity;
    }
}
