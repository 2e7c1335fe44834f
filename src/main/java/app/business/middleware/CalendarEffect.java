/*
 * For each HomeFeedAction.ItemAction.Playlist action, passes q2 the stored scope and context with
 * a CalendarLoadTask that holds this effect and the whole action. Nothing else is handled. The
 * feed API, the clock, the limit and the store are exposed as public fields of the effect handed
 * to the task.
 */
package app.business.middleware;

import app.device.util.Clock;
import app.feed.action.HomeFeedAction;
import app.feed.state.MainState;
import app.api.user.GetUserFeedApi;
import e.a.a.b.e.store.Action;
import e.a.a.b.e.store.StoreApi;
import middleware.Middleware;
import kotlinx.coroutines.CoroutineScope;

import w.z.c.k;

public final class CalendarEffect implements Middleware<MainState> {
    public final GetUserFeedApi api;
    public final Clock calendarUtils;
    public final kotlin.coroutines.CoroutineContext context;
    /**
     * Stored exactly as given, with no range check, so zero or negative values are accepted here.
     */
    public final int limit;
    public final CoroutineScope scope;
    public final StoreApi<MainState> store;

    public CalendarEffect(StoreApi<MainState> storeApi, GetUserFeedApi getUserFeedApi, int i, Clock clock, kotlin.coroutines.CoroutineContext fVar, CoroutineScope g0Var) {
        k.e(storeApi, "store");
        k.e(getUserFeedApi, "api");
        k.e(clock, "calendarUtils");
        k.e(fVar, "context");
        k.e(g0Var, "scope");
        this.store = storeApi;
        this.api = getUserFeedApi;
        this.limit = i;
        this.calendarUtils = clock;
        this.context = fVar;
        this.scope = g0Var;
    }

    @Override // Middleware
    public void dispatch(MainState state, Action action) {
        k.e(state, "state");
        k.e(action, "action");
        if (action instanceof HomeFeedAction.ItemAction.Playlist) {
            // The action is passed whole rather than unpacked, so the task receives every field of
            // the playlist action.
            w.a.a.a.w0.k.f.q2(this.scope, this.context, null, new CalendarLoadTask(this, action, null), 2, null);
        }
    }
}
