/*
 * Middleware that acts only on AlertAction.Retry. It reads the current identity from the
 * posting-user query. When that identity has a display name, it passes q2 the stored scope and
 * context together with a new AlertsLoadTask built from this effect and that name. The store and
 * the alerts repository are kept as public fields, and the task can reach them through the effect
 * it is handed. Dispatch never reads the state argument.
 */
package app.business.middleware;

import app.feed.action.AlertAction;
import e.a.a.b.a.g.filters.PostingUserQuery;
import app.feed.state.MainState;
import app.alerts.repository.ContentRepository;
import app.model.Identity;
import e.a.a.b.e.store.Action;
import e.a.a.b.e.store.StoreApi;
import middleware.Middleware;
import kotlinx.coroutines.CoroutineScope;

import w.z.c.k;

public final class AlertsEffect implements Middleware<MainState> {
    public final ContentRepository alertsRepository;
    public final kotlin.coroutines.CoroutineContext context;
    public final CoroutineScope scope;
    public final PostingUserQuery query;
    public final StoreApi<MainState> store;

    public AlertsEffect(
            StoreApi<MainState> store,
            PostingUserQuery query,
            ContentRepository contentRepository,
            CoroutineScope scope,
            kotlin.coroutines.CoroutineContext context) {
        k.e(store, "store");
        k.e(query, "query");
        k.e(contentRepository, "alertsRepository");
        k.e(scope, "scope");
        k.e(context, "context");
        this.store = store;
        this.query = query;
        this.alertsRepository = contentRepository;
        this.scope = scope;
        this.context = context;
    }

    @Override // Middleware
    public void dispatch(MainState mainState, Action action) {
        k.e(mainState, "state");
        k.e(action, "action");
        if (action instanceof AlertAction.Retry) {
            // A null identity or a null display name ends dispatch with no task, so a Retry with
            // no current identity does nothing.
            Identity identity = this.query.getCurrentUserState();
            if (identity != null) {
                String displayName = identity.getDisplayName();
                if (displayName != null) {
                    w.a.a.a.w0.k.f.q2(this.scope, this.context, null, new AlertsLoadTask(this, displayName, null), 2, null);
                }
            }
        }
    }
}
