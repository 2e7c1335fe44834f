/*
 * Loads the featured feed for one user into a shared store and lets a caller watch that feed's
 * state. refresh runs the fetch on the given scope and context and reports each stage as a store
 * action. setFetchCallback registers a store subscriber keyed by the same FeedsStateId, and stop
 * removes it. The id is built once in the constructor and shared by all three, so every action and
 * the subscriber address the same feed entry.
 */
package app.quadara.upcomingfeed

import app.business.repository.quadara.FeedListRepository
import app.feed.action.FeedEvent2
import app.feed.action.HomeFeedAction
import app.feed.delta.FeedIdDeltaFinder
import app.feed.state.FeedType
import app.feed.state.FeedsState
import app.feed.state.FeedsStateId
import app.feed.state.MainState
import e.a.a.b.e.store.StoreApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class FeaturedFeedViewModel(
    private val store: StoreApi<MainState>,
    quadaRaUserId: String,
    private val quadaRaRepository: FeedListRepository,
    private val scope: CoroutineScope,
    private val context: CoroutineContext
) : Listener {
    /**
     * Kept so stop can unsubscribe the same object; null before setFetchCallback and after stop.
     */
    private var subscription: FeedIdDeltaFinder? = null
    private val feedRequest = FeedsStateId(quadaRaUserId, FeedType.QuadaRaFeatured)

    override fun refresh() {
        scope.launch(context) {
            try {
                store.dispatch(HomeFeedAction.LoadAction.Start(feedRequest))

                val user = quadaRaRepository.getItems()

                // Reset is dispatched only after getItems returns. A failing fetch therefore
                // produces Start and then LoadError, with no Reset in between.
                store.dispatch(HomeFeedAction.Reset(feedRequest))
                store.dispatch(HomeFeedAction.LoadAction.LoadSuccess(feedRequest, user))
                store.dispatch(FeedEvent2.UnmatchedEvent.UnmatchedItem)
            } catch (t: Throwable) {
                store.dispatch(HomeFeedAction.LoadAction.LoadError(feedRequest, t))
            }
        }
    }

    override fun setFetchCallback(fetchedCallback: (FeedsState) -> Unit) {
        val subscribed = FeedIdDeltaFinder(feedRequest, fetchedCallback)
        subscription = subscribed

        store.subscribe(subscribed)
    }

    /**
     * Only the most recently stored subscriber is removed. Because the field is then nulled, a
     * second stop does nothing.
     */
    override fun stop() {
        subscription?.let {
            store.unsubscribe(it)
        }
        subscription = null
    }
}
