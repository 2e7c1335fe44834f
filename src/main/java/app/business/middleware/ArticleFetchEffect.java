/*
 * On each VideoAction.LoadVideoAction, passes q2 the stored scope and context plus an
 * ArticleFetchTask that holds this effect and the action's userId. Every other action is ignored.
 * The fetcher and the store are public fields, which the task can reach through the effect it
 * receives.
 */
package app.business.middleware;

import app.feed.action.VideoAction;
import app.feed.state.MainState;
import app.client.shared.common.usecases.api.placements.NonZeroPlacementFetcher;
import e.a.a.b.e.store.Action;
import e.a.a.b.e.store.StoreApi;
import middleware.Middleware;
import kotlinx.coroutines.CoroutineScope;

import w.z.c.k;

public final class ArticleFetchEffect implements Middleware<MainState> {
    public final NonZeroPlacementFetcher api;
    public final kotlin.coroutines.CoroutineContext context;
    public final CoroutineScope scope;
    public final StoreApi<MainState> store;

    public ArticleFetchEffect(StoreApi<MainState> storeApi, NonZeroPlacementFetcher platformProvider, kotlin.coroutines.CoroutineContext fVar, CoroutineScope g0Var) {
        k.e(storeApi, "store");
        k.e(platformProvider, "api");
        k.e(fVar, "context");
        k.e(g0Var, "scope");
        this.store = storeApi;
        this.api = platformProvider;
        this.context = fVar;
        this.scope = g0Var;
    }

    @Override // Middleware
    public void dispatch(MainState mainState, Action action) {
        String str;
        k.e(mainState, "state");
        k.e(action, "action");
        if (action instanceof VideoAction.LoadVideoAction) {
            // userId is read straight from the action with no null or empty check, so whatever it
            // holds goes to the task unchanged.
            str = ((VideoAction.LoadVideoAction) action).userId;

            w.a.a.a.w0.k.f.q2(this.scope, this.context, null, new ArticleFetchTask(this, str, null), 2, null);
        }
    }
}
