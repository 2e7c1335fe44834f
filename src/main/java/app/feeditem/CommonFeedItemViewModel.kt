/*
 * Loads one feed item and toggles its subscription through a shared store. register dispatches
 * Reset and lifecycle Start, fetches the item, then dispatches Success with the resolved user id
 * and requests that user's video, or Error if anything throws. subscribe attaches an ItemIdHandler
 * that forwards item state to a callback, and stop detaches it. Lifecycle actions read the clock
 * separately, so Start, Success and Error carry their own times.
 */
package app.feeditem

import e.a.a.b.e.store.StoreApi
import subscription.Subscriber
import com.mivolor.audacity.core.presentation.viewmodels.feeditem.FeedItemViewModel
import app.android.client.core.data.repository.feed.FeedRepository
import app.device.util.Clock
import app.feed.action.FeedItemAction
import app.feed.action.VideoAction
import app.feed.delta.ItemIdHandler
import e.a.a.b.a.g.filters.PostingUserQuery
import app.feed.state.FeedItemState
import app.feed.state.MainState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class CommonFeedItemViewModel(
    private val store: StoreApi<MainState>,
    private val query: PostingUserQuery,
    private val repository: FeedRepository,
    private val calendarUtils: Clock,
    private val scope: CoroutineScope,
    private val uiContext: CoroutineContext
) : FeedItemViewModel {

    /**
     * The last handler passed to subscribe, kept so stop can detach it.
     */
    private var subscription: Subscriber? = null

    override fun register(feedItemId: String) {
        scope.launch(uiContext) {
            try {
                store.dispatch(FeedItemAction.Reset(feedItemId, calendarUtils.now()))
                store.dispatch(FeedItemAction.Lifecycle.Start(feedItemId, calendarUtils.now()))
                val video = repository.getFeedItem(feedItemId)
                // The referrer's bio is used when present; the item's own bio only when there is
                // no referrer or its bio is null.
                val userId = video.referrer?.bio ?: video.bio
                store.dispatch(FeedItemAction.Lifecycle.Success(feedItemId, userId, video, calendarUtils.now()))
                // The video load is requested only after Success, with the same user id.
                store.dispatch(VideoAction.LoadVideoAction(userId))
            } catch (ex: Throwable) {
                store.dispatch(FeedItemAction.Lifecycle.Error(feedItemId, ex, calendarUtils.now()))
            }
        }
    }

    override fun subscribe(feedItemId: String, callback: (FeedItemState) -> Unit) {
        val handler = ItemIdHandler(feedItemId, callback)
        this.subscription = handler
        store.subscribe(handler)
    }

    override fun setSubscribed(feedItemId: String, isSubscribed: Boolean) {
        val user = query.currentUserState?.displayName
        // With no current user state or a null display name, nothing is dispatched and no request
        // is made.
        user?.let {
            scope.launch(uiContext) {
                try {
                    // Toggle is dispatched before the request, so the store sees the new value
                    // before the repository answers; Error follows if the request throws.
                    store.dispatch(FeedItemAction.Marking.Toggle(feedItemId, isSubscribed))
                    repository.likeFeedItem(feedItemId, user, isSubscribed)
                    store.dispatch(FeedItemAction.Marking.Success(feedItemId))
                } catch (ex: Throwable) {
                    store.dispatch(FeedItemAction.Marking.Error(feedItemId, ex))
                }
            }
        }
    }

    override fun stop() {
        subscription?.let(store::unsubscribe)
        // Clearing the field makes a second stop do nothing.
        subscription = null
    }
}
