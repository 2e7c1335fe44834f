package app.feed.action

import e.a.a.b.e.store.Action

/** Trending hashtag loading, reduced into TrendingHashtagsState's loading flag. */
sealed class HashtagAction : Action {
    sealed class Load : HashtagAction() {
        object Start : Load()
        object Success : Load()
        /**
         * Error carries no cause; only the loading flag changes.
         */
        object Error : Load()
    }
}
