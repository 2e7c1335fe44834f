/*
 * Fans each action out to a list of surveys in order. It then passes the list and the
 * IsSurveyCompleted predicate to e3. Finally it calls reset on every survey that reports waiting
 * for this action.
 */
package app.business.middleware;

import app.feed.state.MainState;
import e.a.a.b.e.store.Action;
import middleware.Middleware;

import java.util.List;

import w.z.c.k;

public final class SurveyListEffect implements Middleware<MainState> {
    public final List<Survey> surveys;

    public SurveyListEffect(List<Survey> list) {
        k.e(list, "surveys");
        this.surveys = list;
    }

    @Override // Middleware
    public void dispatch(MainState mainState, Action action) {
        k.e(mainState, "state");
        k.e(action, "action");
        // Stops at the first survey that is shown after handling the action.
        for (Survey survey : this.surveys) {
            survey.dispatch(mainState, action);
            // A survey that was already shown before this action also stops the loop, so surveys
            // after it miss the action.
            if (survey.isShown()) {
                break;
            }
        }
        h.a.a.p.c.e3(this.surveys, IsSurveyCompleted.instance);
        for (Survey survey : this.surveys) {
            if (survey.isWaitingFor(action)) {
                survey.reset();
            }
        }
    }
}
