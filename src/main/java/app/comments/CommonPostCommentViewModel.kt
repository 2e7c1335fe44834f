/*
 * Posts text or sticker comments for the current user by first adding a comment with a temporary
 * id to the MainState store, then replacing it through AddSuccess or removing it through AddError
 * once CommentRepository answers. Both post paths need a display name and do nothing without one.
 * A single optional callback, set by setOnDone and cleared by stop, is fired in the text path
 * after the temporary comment is added.
 */
package app.comments

import app.android.client.core.data.repository.comments.CommentRepository
import app.device.util.Clock
import app.feed.action.CommentAction
import e.a.a.b.a.g.filters.PostingUserQuery
import app.feed.state.MainState
import app.model.Media
import e.a.a.b.e.store.StoreApi
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class CommonPostCommentViewModel(private val store: StoreApi<MainState>,
                                 private val query: PostingUserQuery,
                                 private val repository: CommentRepository,
                                 private val calendarUtils: Clock,
                                 private val scope: CoroutineScope,
                                 private val uiContext: CoroutineContext) : Reporter {

    override fun report(text: String, feedItemId: String, postingUserId: String) {
        query.currentUserState?.displayName?.let { nickname ->
            val tempCommentId = createTempCommentId()
            scope.launch(uiContext) {
                try {
                    val isSuperFanPost = query.containsUser(postingUserId)
                    store.dispatch(CommentAction.AddCommentAction.AddComment(nickname, tempCommentId, feedItemId, postingUserId,
                                                                 text, null, null, isSuperFanPost, 0))

                    // This fires after the temporary comment is dispatched but before postComment
                    // returns, so it runs even when the post later fails.
                    onDoneCallback?.invoke()

                    val receivedComment = repository.postComment(text, nickname, feedItemId)
                    store.dispatch(CommentAction.AddCommentAction.AddSuccess(nickname, tempCommentId, feedItemId, receivedComment.member))
                } catch (ex: Throwable) {
                    store.dispatch(CommentAction.AddCommentAction.AddError(tempCommentId, feedItemId, ex))
                }
            }
        }
    }

    /**
     * Unlike report, this path never invokes the onDone callback.
     */
    override fun reportWithSource(sticker: Media, feedItemId: String, postingUserId: String) {
        query.currentUserState?.displayName?.let { nickname ->
            val tempCommentId = createTempCommentId()
            scope.launch(uiContext) {
                try {
                    val isSuperFanPost = query.containsUser(postingUserId)
                    store.dispatch(CommentAction.AddCommentAction.AddComment(nickname, tempCommentId, feedItemId, postingUserId,
                                                                 null, null, sticker, isSuperFanPost, 0))

                    val receivedComment = repository.postReply(sticker, nickname, feedItemId)
                    store.dispatch(CommentAction.AddCommentAction.AddSuccess(nickname, tempCommentId, feedItemId, receivedComment.member))
                } catch (ex: Throwable) {
                    store.dispatch(CommentAction.AddCommentAction.AddError(tempCommentId, feedItemId, ex))
                }
            }
        }
    }

    private var onDoneCallback: (() -> Unit)? = null

    override fun setOnDone(callback: () -> Unit) {
        onDoneCallback = callback
    }

    /**
     * The id comes from the clock, so now() returning 1000 gives "temp-comment-id-1000". Two posts
     * at the same now() value share an id.
     */
    fun createTempCommentId(): String = "temp-comment-id-${calendarUtils.now()}"

    override fun stop() {
        onDoneCallback = null
    }
}
