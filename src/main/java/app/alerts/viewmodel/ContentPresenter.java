package app.alerts.viewmodel;

import app.feed.action.AlertAction;
import app.feed.state.MainState;
import e.a.a.b.e.store.StoreApi;

import h1.a.g0;
import h1.a.i1;

import w.s;
import w.x.f;
import w.z.b.a;
import w.z.c.k;
import w.z.c.l;

/**
 * Runs an alerts observer on the UI context while active; stop() cancels it.
 */
public final class ContentPresenter implements Refreshable {
    public final StoreApi<MainState> store;
    public final g0 scope;
    public final f uiContext;
    public final f ioContext;
    public i1 job;
    public boolean active;

    public ContentPresenter(StoreApi<MainState> storeApi, g0 scope, f uiContext, f ioContext) {
        k.e(storeApi, "store");
        k.e(scope, "scope");
        k.e(uiContext, "uiContext");
        k.e(ioContext, "ioContext");
        this.store = storeApi;
        this.scope = scope;
        this.uiContext = uiContext;
        this.ioContext = ioContext;
        // Starts active before load() is ever called.
        this.active = true;
    }

    @Override // app.alerts.viewmodel.Refreshable
    public void load() {
        // Each load replaces the job reference without cancelling a previous job, so stop()
        // cancels only the latest one.
        this.active = true;
        final class ClearStateAction extends l implements a<s> {
            public ClearStateAction() {
                super(0);
            }

            @Override // w.z.b.a
            public s d() {
                // Dispatching Reload is handed to the observer as its action to use.
                ContentPresenter.this.store.dispatch(AlertAction.Reload.INSTANCE);
                return s.a;
            }
        }

        ClearStateAction clearStateAction = new ClearStateAction();
        this.job = w.a.a.a.w0.k.f.q2(this.scope, this.uiContext, null, new AlertsStateObserver(this, clearStateAction, null), 2, null);
    }

    @Override // app.alerts.viewmodel.Refreshable
    public void stop() {
        i1 job = this.job;
        if (job != null) {
            // Cancels with no cause; active is cleared only after the cancel request.
            w.a.a.a.w0.k.f.J(job, null, 1, null);
        }
        this.active = false;
    }
}
