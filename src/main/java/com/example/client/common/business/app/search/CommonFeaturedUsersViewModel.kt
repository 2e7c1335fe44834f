/*
 * Loads the featured users list into the shared store and passes store changes to one callback at
 * a time. start, skip and reset all lead to the same fetch coroutine. setStateListener and stop
 * manage the single stored handler, and pause and resume only dispatch carousel actions.
 */
package com.example.client.common.business.app.search

import app.feed.action.CarouselState
import app.feed.action.UsersLoad
import app.feed.delta.MediaDeltaHandler
import e.a.a.b.a.g.filters.PostingUserQuery
import app.feed.state.FeaturedUsersCacheState
import app.feed.state.MainState
import app.business.repository.featured.ListRepository
import e.a.a.b.e.store.StoreApi
import app.device.util.Clock
import app.player.PlayerController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

/**
 * Delegate that manages loading the featured users.
 */
class CommonFeaturedUsersViewModel(
    private val store: StoreApi<MainState>,
    private val query: PostingUserQuery,
    private val repository: ListRepository,
    private val calendarUtils: Clock,
    private val context: CoroutineContext,
    private val scope: CoroutineScope
) : PlayerController {

    /**
     * The handler currently registered with the store, or null. setStateListener replaces it and
     * stop clears it, so at most one handler from this object stays subscribed.
     */
    private var subscriber: MediaDeltaHandler? = null

    //region Controller Implementation
    override fun start() {
        // Reload only while the search mode is the one with ordinal 2
        if (query.store.state.searchState.mode.ordinal != 2) return
        skip()
    }

    /**
     * Each call unsubscribes the previously stored handler before registering the new one.
     */
    override fun setStateListener(callback: (FeaturedUsersCacheState) -> Unit) {
        subscriber?.let { store.unsubscribe(it) }
        val handler = MediaDeltaHandler(callback)
        subscriber = handler
        store.subscribe(handler)
    }

    override fun pause() {
        store.dispatch(CarouselState.Clicked.INSTANCE)
    }

    override fun resume() {
        store.dispatch(CarouselState.Scrolled.INSTANCE)
    }

    override fun skip() {
        // Loading is dispatched inside the coroutine, so the store only sees it once the launch
        // runs on context. Success carries the fetched items stamped with the clock's now()
        // reading, and a Throwable thrown during the fetch becomes an Error action instead of
        // escaping the scope.
        scope.launch(context) {
            store.dispatch(UsersLoad.UsersLoadResult.Loading.INSTANCE)

            try {
                val items = repository.getItems(null)
                store.dispatch(UsersLoad.UsersLoadResult.Success(items, calendarUtils.now()))
            } catch (err: Throwable) {
                store.dispatch(UsersLoad.UsersLoadResult.Error(err))
            }
        }
    }

    override fun reset() {
        skip()
    }

    override fun stop() {
        subscriber.let {
            if (it != null) store.unsubscribe(it)
        }
        // Clearing the field makes a repeated stop do nothing, and a later setStateListener has no
        // old handler to unsubscribe.
        subscriber = null
    }
    //endregion
}
