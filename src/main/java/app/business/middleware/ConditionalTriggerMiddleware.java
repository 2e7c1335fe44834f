package app.business.middleware;

import app.feed.action.FeedEvent;
import app.feed.action.PlacementAction;
import e.a.a.b.e.store.Action;
import app.feed.state.MainState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Calls the provider if a {@link FeedEvent.Idle} action is followed by the specified
 * {@code triggerAction}, but only if it's enabled (at the time of the triggerAction).
 */
public final class ConditionalTriggerMiddleware implements Survey {
    public final PlacementAction.Reset triggerAction;
    public final Function0<Boolean> isEnabled;
    /**
     * Set by FeedEvent.Idle and cleared by reset() or by a successful trigger, so only an Idle
     * that comes before the trigger action can fire the provider.
     */
    public boolean triggered;
    /**
     * Once true it is never cleared, not even by reset(), so the provider fires at most once per
     * instance.
     */
    public boolean completed;
    public final Survey.SurveyCallback provider;

    /**
     * Creates a conditional trigger.
     *
     * @param provider the [Survey.SurveyCallback]
     * @param isEnabled a function that defines whether the [provider] should be called.
     */
    public ConditionalTriggerMiddleware(Survey.SurveyCallback provider,
        Function0<Boolean> isEnabled) {
        this.provider = provider;
        this.isEnabled = isEnabled;
        triggerAction = PlacementAction.Reset.INSTANCE;
    }

    /**
     * @return true if the [provider] has been called; false otherwise.
     */
    @Override public boolean isShown() {
        return completed;
    }

    @Override public boolean isWaitingFor(Action basedOnAction) {
        // Reports interest in the trigger action only until the provider has fired once.
        return Intrinsics.areEqual(basedOnAction, triggerAction) && !completed;
    }

    /**
     * Clears only the pending Idle and leaves completed as it is.
     */
    @Override public void reset() {
        triggered = false;
    }

    @Override public void dispatch(MainState state, Action action) {
        if (action instanceof FeedEvent.Idle) {
            triggered = true;
        } else if (Intrinsics.areEqual(action, triggerAction) && isEnabled.invoke() && triggered) {
            provider.onSurveyFinished();
            triggered = false;
            completed = true;
        }
    }
}
