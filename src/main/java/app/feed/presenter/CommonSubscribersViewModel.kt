package app.feed.presenter

import app.device.util.Clock
import app.feed.action.SubscriptionAction2 as SubscriptionAction
import app.feed.state.MainState
import app.gamesearch.GameSearchApi
import e.a.a.b.a.g.filters.PostingUserQuery
import e.a.a.b.e.store.StoreApi
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class CommonSubscribersViewModel(
    store: StoreApi<MainState>,
    private val query: PostingUserQuery,
    private val subscribersRepository: GameSearchApi,
    calendarUtils: Clock,
    private val scope: CoroutineScope,
    private val context: CoroutineContext
) : BaseFeedPresenter(store, calendarUtils) {

    override fun reload(userId: String) {
        // Last subscriber id already held in the state for this user, if any
        val state = query.store.getState()
        // The cursor is read before the Load dispatch below, so it reflects the page held before
        // this request; null means the search starts from the first page.
        val previousPage = state.subscribersState.get(userId)
        val lastGamerId = previousPage?.subscribers?.lastId

        scope.launch(context) {
            // Dispatched from the coroutine: a reload can start while the list binds its last row.
            store.dispatch(SubscriptionAction.Request.Subscribers(userId))
            try {
                // This local shadows the earlier previousPage; it holds the newly fetched page,
                // not the stored one.
                val previousPage = subscribersRepository.searchGameUsernames(userId, lastGamerId)
                store.dispatch(SubscriptionAction.Result.Fetch.Subscribers(userId, previousPage))
            } catch (error: CancellationException) {
                throw error
            } catch (error: Throwable) {
                // Any other Throwable is reported as a Failure for this user; cancellation of the
                // scope is rethrown above.
                store.dispatch(SubscriptionAction.Result.Failure.Subscribers(userId, error))
            }
        }
    }

}
