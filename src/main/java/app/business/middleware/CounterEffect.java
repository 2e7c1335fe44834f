/*
 * Increments a counter once for each FollowAction.PreFollowUser whose newValue is true, and leaves
 * it alone for every other action.
 */
package app.business.middleware;

import app.feed.action.FollowAction;
import app.feed.state.MainState;
import app.android.client.core.data.repository.counter.SquadCounter;
import e.a.a.b.e.store.Action;
import middleware.Middleware;

import w.z.c.k;

public final class CounterEffect implements Middleware<MainState> {
    public final SquadCounter counterRepository;

    public CounterEffect(SquadCounter squadCounter) {
        k.e(squadCounter, "counterRepository");
        this.counterRepository = squadCounter;
    }

    @Override // Middleware
    public void dispatch(MainState mainState, Action action) {
        k.e(mainState, "state");
        k.e(action, "action");
        if (action instanceof FollowAction.PreFollowUser) {
            FollowAction.PreFollowUser preFollowUser = (FollowAction.PreFollowUser) action;
            // A false newValue is ignored and nothing here decrements, so the count only grows
            // through this effect.
            if (preFollowUser.newValue) {

                this.counterRepository.increment();
            }
        }
    }
}
