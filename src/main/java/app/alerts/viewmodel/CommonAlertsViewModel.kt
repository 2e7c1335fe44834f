/*
 * Turns ContentView callbacks into AlertAction dispatches on a MainState store, and loadData
 * fetches the next page of alerts through the repository, reporting Loading and then Success or
 * Failure. start adds a middleware to the watcher's store and setOnItemClick subscribes a handler;
 * stop removes both, so each start pairs with a stop. Whether the query holds an alerts cursor
 * decides if an empty-state reload is triggered.
 */
package app.alerts.viewmodel

import app.alerts.repository.ContentRepository
import app.feed.action.AlertAction
import app.feed.delta.CommentDeltaHandler
import e.a.a.b.a.g.filters.ActionWatcher
import e.a.a.b.a.g.filters.CommentActionMatcher
import e.a.a.b.a.g.filters.PostingUserQuery
import app.feed.state.AlertsState
import app.feed.state.MainState
import e.a.a.b.e.store.StoreApi
import middleware.Middleware
import subscription.Subscriber
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class CommonAlertsViewModel(
    private val store: StoreApi<MainState>,
    private val query: PostingUserQuery,
    private val observer: ActionWatcher,
    private val repository: ContentRepository,
    private val scope: CoroutineScope,
    private val context: CoroutineContext
) : ContentView {
    /**
     * Held so that stop can unsubscribe the handler that setOnItemClick registered.
     */
    private var onItemClickDelta: Subscriber? = null
    /**
     * The middleware that start added to the watcher's store, kept so that stop can remove it.
     */
    private var activityMiddleware: Middleware<MainState>? = null

    override fun refreshContent() {
        // Takes the first unfiltered alert as the newest; with no alerts, nothing is stored or
        // dispatched.
        query.store.state.alertsState.unfilteredAlerts.firstOrNull()?.id?.let { alertId ->
            repository.setToken(alertId)
            store.dispatch(AlertAction.LastReadAlertIdUpdated(alertId))
        }
    }

    override fun showDetails(
        alertId: String?,
        timeStamp: String?,
        commentId: String?,
        activityId: String?
    ) {
        store.dispatch(AlertAction.AlertTapped(null, null, commentId, null))
    }

    override fun showError() {
        loadData()
    }

    override fun showEmpty() {
        store.dispatch(AlertAction.Refresh.INSTANCE)
        loadData()
    }

    override fun hideLoading() {
        store.dispatch(AlertAction.Dismiss.INSTANCE)
        // Without an alerts cursor, this falls back to the empty state, which dispatches
        // RefreshLoading and reloads.
        if (query.getAlertsLastId() == null) showEmpty()
    }

    override fun start() {
        // Loads alerts once a matching action arrives while no alerts cursor is held yet.
        @Suppress("UNCHECKED_CAST")
        val middleware = ActionWatcher.ConditionalSubscriber(CommentActionMatcher.INSTANCE) {
            if (query.getAlertsLastId() == null) showEmpty()
        } as Middleware<MainState>
        // Added to the observer's store, not to the main store, and stop removes it from that same
        // store.
        observer.store.add(middleware)
        activityMiddleware = middleware
    }

    override fun showItem(
        userId: String,
        alertId: String,
        messageTitle: String
    ) {
        store.dispatch(AlertAction.AlertRead(userId, alertId, messageTitle))
    }

    override fun setOnItemClick(callback: (AlertsState) -> Unit) {
        onItemClickDelta = CommentDeltaHandler { callback(it) }
        onItemClickDelta?.let(store::subscribe)
    }

    fun loadData() {
        // Does nothing once the alerts state reports that the end was reached, or when there is no
        // current user.
        takeIf { !query.store.state.alertsState.hasReachedEnd }?.let {
            query.currentUserState?.let {
                // The alerts cursor: the last alert id held in the alerts state.
                val lastId = query.getAlertsLastId()
                // The cursor is read before the launch, so the request uses its value at call time
                // even if the state changes in the meantime.
                scope.launch(context) {
                    // A failure in loading or filtering is dispatched as Failure, so
                    // Loading is followed by either Success or Failure.
                    runCatching {
                        AlertAction.Result.Loading.INSTANCE.run(store::dispatch)
                        val (nextAlerts, allAlerts) = repository.getFilteredAlerts(
                            it.displayName,
                            lastId ?: ""
                        )
                        // Success carries the list returned by addDefaultAlertIfNeeded together
                        // with the full alert list from the same fetch.
                        val filterAlerts = repository.addDefaultAlertIfNeeded(nextAlerts, allAlerts)
                        store.dispatch(
                            AlertAction.Result.Success(filterAlerts, allAlerts)
                        )
                    }
                        .onFailure { error -> AlertAction.Result.Failure(error).run(store::dispatch) }
                }
            }
        }
    }

    override fun stop() {
        // Each reference is set to null after removal, so a second stop call removes nothing.
        onItemClickDelta?.let(store::unsubscribe)
        onItemClickDelta = null
        activityMiddleware?.let(observer.store::remove)
        activityMiddleware = null
    }
}
