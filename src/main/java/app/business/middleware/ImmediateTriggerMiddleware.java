package app.business.middleware;

import app.feed.action.PlacementAction;
import e.a.a.b.e.store.Action;
import app.feed.state.MainState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Calls the provider on the trigger action, if it's enabled and {@link #armed}.
 */
public final class ImmediateTriggerMiddleware implements Survey {
    public final PlacementAction.Reset triggerAction;
    public final Function0<Boolean> isEnabled;
    /**
     * Starts true, so the first enabled trigger action fires without any earlier event. reset()
     * sets it back to true.
     */
    public boolean armed;
    public boolean completed;
    public final Survey.SurveyCallback provider;

    /**
     * @param provider the [TriggerCallback]
     * @param isEnabled a function that defines whether the [provider] should be called.
     */
    public ImmediateTriggerMiddleware(Survey.SurveyCallback provider,
        Function0<Boolean> isEnabled) {
        this.provider = provider;
        this.isEnabled = isEnabled;
        armed = true;
        triggerAction = PlacementAction.Reset.INSTANCE;
    }

    @Override public boolean isShown() {
        return completed;
    }

    @Override public boolean isWaitingFor(Action basedOnAction) {
        return Intrinsics.areEqual(basedOnAction, triggerAction) && !completed;
    }

    @Override public void reset() {
        // This rearms the trigger, so the next enabled trigger action calls the provider.
        armed = true;
    }

    @Override public void dispatch(MainState state, Action action) {
        // A trigger action that arrives while isEnabled returns false leaves armed unchanged, so a
        // later enabled trigger action still fires once.
        if (Intrinsics.areEqual(action, triggerAction) && isEnabled.invoke() && armed) {
            provider.onSurveyFinished();
            armed = false;
            completed = true;
        }
    }
}
