/*
 * Survey middleware contract: a shown flag, a trigger check, a reset, and a callback for when a
 * survey finishes.
 */
package app.business.middleware;

import app.feed.state.MainState;
import e.a.a.b.e.store.Action;
import middleware.Middleware;

public interface Survey extends Middleware<MainState> {
    boolean isShown();

    boolean isWaitingFor(Action action);

    void reset();

    public interface SurveyCallback {
        void onSurveyFinished();
    }
}
