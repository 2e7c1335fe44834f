/*
 * Drives a feed item's comment list by dispatching CommentAction values to the shared MainState
 * store around CommentRepository calls on the given scope and uiContext. Loading, liking and
 * deleting read the current state from query.store, call the repository, then dispatch the result.
 * A like is dispatched before the network call and settled by a success or error action. observe
 * subscribes a FeedItemIdHandler to the store, and stop removes it, so observe should be paired
 * with stop.
 */
package app.comments

import app.android.client.core.data.repository.comments.CommentRepository
import app.feed.action.CommentAction
import app.feed.delta.FeedItemIdHandler
import e.a.a.b.a.g.filters.PostingUserQuery
import app.feed.state.CommentState
import app.feed.state.MainState
import e.a.a.b.e.store.StoreApi
import subscription.Subscriber
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class CommonCommentsViewModel(private val store: StoreApi<MainState>,
                              private val query: PostingUserQuery,
                              private val repository: CommentRepository,
                              private val scope: CoroutineScope,
                              private val uiContext: CoroutineContext) : Dispatcher {

    override fun load(feedItemId: String) {
        // The reset is dispatched first, so the lastId that loadData reads comes from the state
        // after the reset.
        store.dispatch(CommentAction.ResetFeedItem(feedItemId))
        loadData(feedItemId)
    }

    // True when the comment was written by the current user
    override fun isOwnComment(commentId: String, feedItemId: String): Boolean {
        // A missing feed item or comment gives null, which never equals the non-null id string, so
        // the result is false.
        return query.store.state
            .commentState[feedItemId]
            ?.comments
            ?.find { it.id == commentId }
            ?.nickname == query.currentUserIdOrEmpty
    }

    /**
     * Only the latest listener is held, so stop unsubscribes just the one from the most recent
     * observe call.
     */
    private var activeListener: Subscriber? = null

    override fun observe(feedItemId: String, callback: (CommentState) -> Unit) {
        val listener = FeedItemIdHandler(feedItemId, callback)
        activeListener = listener
        store.subscribe(listener)
    }

    override fun loadData(feedItemId: String) {
        scope.launch(uiContext) {
            try {
                // This is read before StartLoad is dispatched, so getComments gets the lastId from
                // before this load. It is null when the item has no comment state yet.
                val lastId = query.store.state.commentState[feedItemId]?.lastId
                store.dispatch(CommentAction.LoadComments.StartLoad(feedItemId))
                val comments = repository.getComments(feedItemId, lastId)
                store.dispatch(CommentAction.LoadComments.LoadSuccess(feedItemId, comments))
            } catch (error: Throwable) {
                store.dispatch(CommentAction.LoadComments.LoadError(feedItemId, error))
            }
        }
    }

    override fun likeComment(commentId: String, postingUserId: String, feedItemId: String, value: Boolean) {
        // Without a display name nothing is dispatched or sent.
        query.currentUserState?.displayName?.let { username ->
            val isSuperFanPost = query.containsUser(postingUserId)
            scope.launch(uiContext) {
                try {
                    // Toggle updates the store before the repository call. ToggleSuccess or
                    // ToggleError, keyed by feedItemId and commentId, then settles it.
                    store.dispatch(CommentAction.ToggleComment.Toggle(feedItemId, postingUserId, commentId, username, value, isSuperFanPost))
                    repository.likeComment(commentId, username, feedItemId, value)
                    store.dispatch(CommentAction.ToggleComment.ToggleSuccess(feedItemId, commentId))
                } catch (ex: Throwable) {
                    store.dispatch(CommentAction.ToggleComment.ToggleError(feedItemId, commentId, ex))
                }
            }
        }
    }

    override fun deleteComment(commentId: String, feedItemId: String) {
        query.currentUserState?.displayName?.let { currentUserId ->
            scope.launch(uiContext) {
                try {
                    // The store is changed only after the repository delete returns, so a failed
                    // delete leaves the comment in state.
                    repository.deleteComment(commentId, currentUserId)
                    store.dispatch(CommentAction.DeleteComment(feedItemId, commentId, currentUserId))
                } catch (error: Throwable) {
                    // Failures are ignored
                }
            }
        }
    }

    override fun stop() {
        activeListener?.let(store::unsubscribe)
        activeListener = null
    }
}
