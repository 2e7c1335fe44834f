/*
 * Reacts to AuthAction.Start by handing q2 the stored scope and context with a ProfileLoadTask
 * that carries this effect and the action. Every other action is ignored. The register API and the
 * store are public fields, reachable by the task through the effect it receives.
 */
package app.business.middleware;

import app.feed.action.AuthAction;
import app.feed.state.MainState;
import app.api.user.RegisterApi;
import e.a.a.b.e.store.Action;
import e.a.a.b.e.store.StoreApi;
import middleware.Middleware;
import kotlinx.coroutines.CoroutineScope;

import w.z.c.k;

public final class ProfileLoadEffect implements Middleware<MainState> {
    public final RegisterApi api;
    public final kotlin.coroutines.CoroutineContext context;
    public final CoroutineScope scope;
    public final StoreApi<MainState> store;

    /**
     * Takes the scope before the context, unlike ArticleFetchEffect, so callers must match this
     * order.
     */
    public ProfileLoadEffect(StoreApi<MainState> storeApi, RegisterApi registerApi, CoroutineScope g0Var, kotlin.coroutines.CoroutineContext fVar) {
        k.e(storeApi, "store");
        k.e(registerApi, "api");
        k.e(g0Var, "scope");
        k.e(fVar, "context");
        this.store = storeApi;
        this.api = registerApi;
        this.scope = g0Var;
        this.context = fVar;
    }

    @Override // Middleware
    public void dispatch(MainState mainState, Action action) {
        k.e(mainState, "state");
        k.e(action, "action");
        if (action instanceof AuthAction.Start) {
            w.a.a.a.w0.k.f.q2(this.scope, this.context, null, new ProfileLoadTask(this, action, null), 2, null);
        }
    }
}
