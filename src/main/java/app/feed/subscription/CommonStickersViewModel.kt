/*
 * Drives a sticker-pack screen through a shared store. start dispatches Loading, fetches the post
 * list, launches a detail load for the first post, then dispatches Loaded, or LoadFailed on any
 * error. load selects a pack and fetches its detail through LoadStickerPackAction, which uses this
 * class's store and repository. observe subscribes a StickersDeltaMapper wrapping the callback,
 * and stop unsubscribes it.
 */
package app.feed.subscription

import app.feed.action.StickerPackAction
import app.feed.delta.StickersDeltaMapper
import app.feed.state.MainState
import app.feed.state.StickersState
import app.profile2.UserProfileApi
import e.a.a.b.e.store.StoreApi
import subscription.Subscriber
import app.model.Post
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class CommonStickersViewModel(
    val store: StoreApi<MainState>,
    val repository: UserProfileApi,
    private val scope: CoroutineScope,
    private val context: CoroutineContext
) : FeedLoader {

    var activeSubscription: Subscriber? = null

    override fun load(stickerPackId: String) {
        store.dispatch(StickerPackAction.SelectStickerPack(stickerPackId))
        // The selection is dispatched before the coroutine is launched, so it reaches the store
        // ahead of the detail's Start.
        scope.launch(context) { LoadStickerPackAction(this@CommonStickersViewModel, stickerPackId).run() }
    }

    override fun start() {
        scope.launch(context) {

            store.dispatch(StickerPackAction.LoadResult.Loading)

            try {
                val stickerPacks: List<Post> = repository.getUserProfiles()
                // The first pack's details are loaded right away
                val topUserId = stickerPacks.firstOrNull()?.getId()
                if (topUserId != null) {
                    // Runs as its own coroutine, so its dispatches may land before or after
                    // Loaded.
                    scope.launch(context) { LoadStickerPackAction(this@CommonStickersViewModel, topUserId).run() }
                }
                store.dispatch(StickerPackAction.LoadResult.Loaded(stickerPacks))
            } catch (e: Throwable) {
                store.dispatch(StickerPackAction.LoadResult.LoadFailed(e))
            }
        }
    }

    override fun observe(callback: (StickersState) -> Unit) {
        // Each call replaces the held subscriber, so stop removes only the latest one.
        activeSubscription = StickersDeltaMapper(callback).also { store.subscribe(it) }
    }

    override fun stop() {
        activeSubscription?.let { store.unsubscribe(it) }
    }
}
