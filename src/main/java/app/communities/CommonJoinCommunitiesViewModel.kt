/*
 * Drives a join-communities screen through a shared store. begin fetches featured communities and
 * dispatches Idle, then Loaded or Failed; setTokens joins the chosen ids for the current user and
 * reports the outcome to an optional status callback. setSessionCallback subscribes a
 * VideoDeltaHandler to the store, which is how state changes reach the UI. stop clears the status
 * callback and unsubscribes that handler. Work runs in the injected scope with the given context.
 */
package app.communities

import e.a.a.b.e.store.StoreApi
import app.android.client.core.data.repository.communities.CommunitiesRepository
import app.feed.action.CarouselState
import app.feed.action.ChoiceState
import app.feed.delta.VideoDeltaHandler
import e.a.a.b.a.g.filters.PostingUserQuery
import app.feed.state.JoinCommunitiesState
import app.feed.state.MainState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

abstract class CommonJoinCommunitiesViewModel(
        private val store: StoreApi<MainState>,
        private val query: PostingUserQuery,
        private val repository: CommunitiesRepository,
        private val scope: CoroutineScope,
        private val context: CoroutineContext) : SessionManager {

    /**
     * Holds the handler currently subscribed, so a later setSessionCallback or stop can
     * unsubscribe it.
     */
    private var listener: VideoDeltaHandler? = null
    private var callback: ((Result<Unit>) -> Unit)? = null

    override fun setSessionCallback(callback: (JoinCommunitiesState) -> Unit) {
        this.callback = null
        // Removing the previous handler first means repeated calls leave only one handler from
        // this view model on the store.
        listener?.let(store::unsubscribe)
        val handler = VideoDeltaHandler(callback)
        listener = handler
        store.subscribe(handler)
    }

    override fun start() {
        // The concrete subclass keeps this same store as its own field.
        store.dispatch(CarouselState.Hidden.INSTANCE)
    }

    override fun begin() {
        scope.launch(context) {
            try {
                store.dispatch(ChoiceState.Change.Fetch.Idle.INSTANCE)
                val delta = repository.getFeaturedCommunities()
                store.dispatch(ChoiceState.Change.Fetch.Loaded(delta))
            } catch (ex: Throwable) {
                store.dispatch(ChoiceState.Change.Fetch.Failed(ex))
            }
        }
    }

    override fun setStatusCallback(callback: (Result<Unit>) -> Unit) {
        this.callback = callback
    }

    override fun setSessionFlag(id: String, isSelected: Boolean) {
        val action = when (isSelected) {
            false -> ChoiceState.Change.Select(id)
            else -> ChoiceState.Change.Deselect(id)
        }
        store.dispatch(action)
    }

    override fun reset() {
        store.dispatch(CarouselState.Refreshed.INSTANCE)
    }

    override fun setTokens(ids: List<String>) {
        scope.launch(context) {
            try {
                // Empty is dispatched before the join request, so the store sees it whether the
                // request succeeds or fails.
                store.dispatch(ChoiceState.Change.Ids.Empty.INSTANCE)
                val userId = query.currentUserIdOrEmpty
                repository.joinCommunities(userId, ids)
                store.dispatch(ChoiceState.Change.Ids.Chosen(ids))
                // The callback field is read only when the request finishes, so a callback cleared
                // by stop in the meantime is not invoked.
                callback?.invoke(Result.success(Unit))
            } catch (ex: Throwable) {
                // The same exception goes into the Rejected action and into the status callback as
                // a failure result.
                store.dispatch(ChoiceState.Change.Ids.Rejected(ex))
                callback?.invoke(Result.failure(ex))
            }
        }
    }

    override fun stop() {
        callback = null
        listener?.let(store::unsubscribe)
    }
}
