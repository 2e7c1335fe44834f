package com.mivolor.audacity.core.presentation.viewmodels.feeditem

import app.feed.state.FeedItemState
import app.feeditem.Subscriber

/**
 * The feed item view model under the names the play screen calls: loading, observing and liking
 * one feed item go to the matching Subscriber calls.
 */
interface FeedItemViewModel : Subscriber {
    /**
     * Each call forwards its feed item id unchanged to the matching Subscriber call.
     */
    fun load(feedItemId: String) = register(feedItemId)

    fun observe(feedItemId: String, callback: (FeedItemState) -> Unit) = subscribe(feedItemId, callback)

    /**
     * The liked flag is passed straight through as the subscribed flag.
     */
    fun setLiked(feedItemId: String, liked: Boolean) = setSubscribed(feedItemId, liked)
}
