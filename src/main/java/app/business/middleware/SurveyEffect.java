/*
 * Survey that arms itself when an item marking is toggled or comments refresh, and fires on
 * PlacementAction.Reset. If it is enabled and armed at that point, it calls the callback, disarms
 * itself and marks itself shown. SurveyListEffect drives it and calls reset whenever isWaitingFor
 * reports true for the current action, which disarms it.
 */
package app.business.middleware;

import app.feed.action.CommentAction;
import app.feed.action.FeedItemAction;
import app.feed.action.PlacementAction;
import app.feed.state.MainState;
import e.a.a.b.e.store.Action;

import w.z.c.k;

public final class SurveyEffect implements Survey {
    public boolean shown;
    public final kotlin.jvm.functions.Function0<Boolean> isEnabled;
    public final Survey.SurveyCallback provider;
    public boolean triggered;
    public final PlacementAction.Reset triggerAction;

    public SurveyEffect(Survey.SurveyCallback surveyCallback, kotlin.jvm.functions.Function0<Boolean> aVar) {
        k.e(surveyCallback, "provider");
        k.e(aVar, "isEnabled");
        this.provider = surveyCallback;
        this.isEnabled = aVar;
        this.triggerAction = PlacementAction.Reset.INSTANCE;
    }

    @Override // Survey
    public boolean isShown() {
        return this.shown;
    }

    @Override // Survey
    public boolean isWaitingFor(Action action) {
        k.e(action, "basedOnAction");
        return k.a(action, this.triggerAction) && !this.shown;
    }

    @Override // Survey
    public void reset() {
        // Clears only the armed flag. shown is left as it is, and nothing in this class sets it
        // back to false.
        this.triggered = false;
    }

    @Override // Middleware
    public void dispatch(MainState mainState, Action action) {
        k.e(mainState, "state");
        k.e(action, "action");
        if (action instanceof FeedItemAction.Marking.Toggle) {
            this.triggered = true;
        } else if (k.a(action, CommentAction.Refresh.INSTANCE)) {
            this.triggered = true;
        } else if (k.a(action, this.triggerAction) && this.isEnabled.invoke().booleanValue() && this.triggered) {
            this.provider.onSurveyFinished();
            this.triggered = false;
            this.shown = true;
        }
    }
}
