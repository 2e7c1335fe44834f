/*
 * Maps the comment contract onto four use-case objects, each called through fetch with a newly
 * built Input and the caller's continuation. Reads and posts pass the use case's result straight
 * back. Delete and like drop the result and complete with Unit unless the call suspended. Comments
 * and replies share one use case and differ only in which Input slots they fill and in the
 * trailing number.
 */
package app.android.client.core.data.repository.comments;

import app.comments.api.DeleteCommentUseCase;
import app.comments.api.FeedItemUseCase;
import app.comments.api.FeedPageUseCase;
import app.comments.api.ReplyCommentUseCase;
import app.model.Media;
import app.model.Member;
import app.model.Selectable;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class CommentRepositoryImpl implements CommentRepository {
    public final FeedPageUseCase commentsApi;
    public final DeleteCommentUseCase deleteCommentApi;
    public final ReplyCommentUseCase likeCommentApi;
    public final FeedItemUseCase postCommentApi;

    public CommentRepositoryImpl(FeedPageUseCase getCommentsApi, ReplyCommentUseCase likeCommentApi, DeleteCommentUseCase deleteCommentApi, FeedItemUseCase postCommentApi) {
        this.commentsApi = getCommentsApi;
        this.likeCommentApi = likeCommentApi;
        this.deleteCommentApi = deleteCommentApi;
        this.postCommentApi = postCommentApi;
    }

    public Object deleteComment(String feedItemId, String commentId, Continuation<? super Unit> continuation) {
        // The Input takes commentId before feedItemId, the reverse of this method's parameter
        // order.
        Object fetch = this.deleteCommentApi.fetch(new DeleteCommentUseCase.Input(commentId, feedItemId), continuation);
        // When the marker COROUTINE_SUSPENDED is passed through, the coroutine machinery resumes
        // the caller later; any other value means the call finished at once, so Unit is returned
        // in its place.
        return fetch == CoroutineSingletons.COROUTINE_SUSPENDED ? fetch : Unit.INSTANCE;
    }

    public Object getComments(String feedItemId, String userId, Continuation<? super List<? extends Member>> continuation) {
        // The values 0, false and 12 are sent with every request; callers cannot change them.
        return this.commentsApi.fetch(new FeedPageUseCase.Input(feedItemId, userId, 0, false, 12), continuation);
    }

    public Object likeComment(String userId, String feedItemId, String commentId, boolean liked, Continuation<? super Unit> continuation) {
        Object fetch = this.likeCommentApi.fetch(new ReplyCommentUseCase.Input(feedItemId, commentId, userId, liked), continuation);
        return fetch == CoroutineSingletons.COROUTINE_SUSPENDED ? fetch : Unit.INSTANCE;
    }

    public Object postReply(Media media, String feedItemId, String text, Continuation<? super Selectable> continuation) {
        // A reply fills the media slot and leaves the user id slot null, the reverse of
        // postComment.
        return this.postCommentApi.fetch(new FeedItemUseCase.Input(feedItemId, text, null, null, media, 12), continuation);
    }

    public Object postComment(String userId, String feedItemId, String text, Continuation<? super Selectable> continuation) {
        // A comment fills the user id slot, leaves both the fourth and the media slots null, and
        // sends 24 where a reply sends 12.
        return this.postCommentApi.fetch(new FeedItemUseCase.Input(feedItemId, text, userId, null, null, 24), continuation);
    }
}
