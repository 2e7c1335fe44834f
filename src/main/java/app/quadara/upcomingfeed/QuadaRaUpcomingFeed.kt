/*
 * Loads featured items on each open() and reports the load to the store as a start event, then a
 * success event with the list or an error event with the thrown exception. setMonitorCallback
 * wraps the callback in a TagDeltaHandler subscribed to the store, and stop unsubscribes it.
 */
package app.quadara.upcomingfeed

import app.business.repository.quadara.FeedListRepository
import app.device.util.Clock
import app.feed.action.FeedEvent2.TimedEvent
import app.feed.delta.TagDeltaHandler
import app.feed.state.QuadaRaState
import app.feed.state.MainState
import e.a.a.b.e.store.StoreApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class QuadaRaUpcomingFeed(
    private val store: StoreApi<MainState>,
    private val quadaRaRepository: FeedListRepository,
    private val calendarUtils: Clock,
    private val scope: CoroutineScope,
    private val context: CoroutineContext,
) : Monitor {

    private var listener: TagDeltaHandler? = null

    override fun open() {
        // Each call launches a separate load, so repeated open() calls each dispatch their own
        // event sequence.
        scope.launch(context) {
            try {
                store.dispatch(TimedEvent.TimedStart(calendarUtils.now()))
                val list = quadaRaRepository.getFeaturedItems()
                store.dispatch(TimedEvent.TimedSuccess(calendarUtils.now(), list))
            } catch (e: Throwable) {
                // Also catches failures thrown by the start and success dispatches themselves.
                store.dispatch(TimedEvent.TimedError(calendarUtils.now(), e))
            }
        }
    }

    override fun close() {
    }

    override fun setMonitorCallback(callback: (QuadaRaState) -> Unit) {
        val handler = TagDeltaHandler(callback)
        listener = handler
        store.subscribe(handler)
    }

    override fun stop() {
        listener?.let {
            store.unsubscribe(it)
        }
        // Cleared so a second stop() finds nothing to unsubscribe.
        listener = null
    }
}
