/*
 * Drives the alerts content through a store and a coroutine scope. load marks the presenter active
 * and wraps a dispatch of AlertAction.Reload in a callback. It hands that callback and this
 * presenter to an AlertsStateObserver through a call on the scope and UI context, and keeps the
 * returned Job. stop passes that Job, if there is one, to another call and clears the active flag.
 */
package app.alerts.viewmodel;

import app.feed.action.AlertAction;
import app.feed.state.MainState;
import e.a.a.b.e.store.StoreApi;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import w.z.c.k;
import kotlin.jvm.internal.Lambda;

public final class ContentPresenter implements Refreshable {
    public final StoreApi<MainState> store;
    public final CoroutineScope scope;
    public final CoroutineContext uiContext;
    public final CoroutineContext ioContext;
    /**
     * Null until load runs, and each load replaces it.
     */
    public Job job;
    public boolean active;

    public ContentPresenter(StoreApi<MainState> storeApi, CoroutineScope scope, CoroutineContext uiContext, CoroutineContext ioContext) {
        k.e(storeApi, "store");
        k.e(scope, "scope");
        k.e(uiContext, "uiContext");
        k.e(ioContext, "ioContext");
        this.store = storeApi;
        this.scope = scope;
        this.uiContext = uiContext;
        this.ioContext = ioContext;
        this.active = true;
    }

    @Override // app.alerts.viewmodel.Refreshable
    public void load() {
        this.active = true;
        // Each invoke dispatches Reload to the store reached through the enclosing presenter.
        final class ClearStateAction extends Lambda<Unit> implements Function0<Unit> {
            public ClearStateAction() {
                super(0);
            }

            @Override // kotlin.jvm.functions.Function0
            public Unit invoke() {
                ContentPresenter.this.store.dispatch(AlertAction.Reload.INSTANCE);
                return Unit.INSTANCE;
            }
        }

        ClearStateAction clearStateAction = new ClearStateAction();
        this.job = w.a.a.a.w0.k.f.q2(this.scope, this.uiContext, null, new AlertsStateObserver(this, clearStateAction, null), 2, null);
    }

    @Override // app.alerts.viewmodel.Refreshable
    public void stop() {
        Job job = this.job;
        // Null when load never ran, and then stop only clears active.
        if (job != null) {
            w.a.a.a.w0.k.f.J(job, null, 1, null);
        }
        this.active = false;
    }
}
