/*
 * On PasswordReset.SubmitPassword, passes q2 the stored scope and context with a
 * SettingsSubmitTask that holds this effect and the action. No other action is handled. The
 * change-password API and the store stay reachable by the task as public fields of the effect it
 * receives.
 */
package app.business.middleware;

import app.feed.action.PasswordReset;
import app.feed.state.MainState;
import app.api.user.ChangePasswordApi;
import e.a.a.b.e.store.Action;
import e.a.a.b.e.store.StoreApi;
import middleware.Middleware;
import kotlinx.coroutines.CoroutineScope;

import w.z.c.k;

public final class SettingsEffect implements Middleware<MainState> {
    public final ChangePasswordApi api;
    public final kotlin.coroutines.CoroutineContext context;
    public final CoroutineScope scope;
    public final StoreApi<MainState> store;

    /**
     * Takes the scope before the context, matching ProfileLoadEffect rather than
     * ArticleFetchEffect.
     */
    public SettingsEffect(StoreApi<MainState> storeApi, ChangePasswordApi changePasswordApi, CoroutineScope g0Var, kotlin.coroutines.CoroutineContext fVar) {
        k.e(storeApi, "store");
        k.e(changePasswordApi, "api");
        k.e(g0Var, "scope");
        k.e(fVar, "context");
        this.store = storeApi;
        this.api = changePasswordApi;
        this.scope = g0Var;
        this.context = fVar;
    }

    @Override // Middleware
    public void dispatch(MainState state, Action action) {
        k.e(state, "state");
        k.e(action, "action");
        if (action instanceof PasswordReset.SubmitPassword) {
            w.a.a.a.w0.k.f.q2(this.scope, this.context, null, new SettingsSubmitTask(this, action, null), 2, null);
        }
    }
}
