/*
 * Runs content searches through three lookups, feeds their results and status into the shared
 * store, and forwards store updates to one screen listener. start must run before stop, because
 * stop unsubscribes the lateinit handler that only start assigns. load replays the stored term
 * through search, and the other controller methods only dispatch fixed Search actions.
 */
package com.example.client.common.business.app.search

import app.feed.action.Search
import app.feed.delta.ProfileDeltaHandler
import e.a.a.b.a.g.filters.PostingUserQuery
import app.feed.state.MainState
import app.player.ScreenController
import app.repository.search.ContentSearchApi
import e.a.a.b.e.store.StoreApi
import subscription.Subscriber
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class CommonSearchViewModel(
    private val store: StoreApi<MainState>,
    private val query: PostingUserQuery,
    private val repository: ContentSearchApi,
    private val scope: CoroutineScope,
    private val context: CoroutineContext
) : ScreenController {

    private lateinit var subscriber: Subscriber

    private var listener: ScreenController.ScreenListener? = null

    //region Controller Implementation
    override fun start() {
        // The handler reads listener on each update instead of capturing it, so addListener can be
        // called before or after start.
        subscriber = ProfileDeltaHandler {
            listener?.onUpdate(it)
        }
        store.subscribe(subscriber)
    }

    override fun stop() {
        listener = null
        store.unsubscribe(subscriber)
    }

    /**
     * reset and clear dispatch the same Initial action.
     */
    override fun reset() {
        store.dispatch(Search.Initial.INSTANCE)
    }

    override fun clear() {
        store.dispatch(Search.Initial.INSTANCE)
    }

    override fun refresh() {
        store.dispatch(Search.Idle.INSTANCE)
    }

    override fun loadMore() {
        store.dispatch(Search.Cancelled.INSTANCE)
    }

    override fun load() {
        // Repeat the last search only while the search mode is the one with ordinal 1
        if (query.store.state.searchState.mode.ordinal != 1) return

        search(query.store.state.searchState.term)
    }

    override fun addListener(listener: ScreenController.ScreenListener) {
        this.listener = listener
    }

    override fun search(term: String) {
        if (term.isEmpty()) return

        // Slashes and backslashes are removed, so "a/b\c" becomes "abc". The stripped term is what
        // Started, the three lookups and Succeeded all carry.
        val prepared = term
            .replace("/", "")
            .replace("\\", "")

        store.dispatch(Search.Active.Started(prepared))

        // Each lookup reports its own failure and falls back to an empty list
        scope.launch(context) {
            val hashtags = try {
                repository.searchHashtags(prepared)
            } catch (err: Throwable) {
                store.dispatch(Search.Failure(err))
                emptyList()
            }

            val games = try {
                repository.searchGames(prepared)
            } catch (err: Throwable) {
                store.dispatch(Search.Failure(err))
                emptyList()
            }

            val users = try {
                repository.searchUsers(prepared)
            } catch (err: Throwable) {
                store.dispatch(Search.Failure(err))
                emptyList()
            }

            // Succeeded is dispatched even when lookups failed, so one search can produce up to
            // three Failure actions followed by a Succeeded with empty lists. The lookups run one
            // after another in hashtag, game, user order, which differs from the argument order
            // here.
            store.dispatch(Search.Active.Succeeded(prepared, games, hashtags, users))
        }
    }
    //endregion
}
