/*
 * Suspend operations on a feed item's comments: list them for a user, post a comment or a reply,
 * like or unlike one, and delete one. Posting yields a Selectable, while liking and deleting
 * complete with Unit.
 */
package app.android.client.core.data.repository.comments;

import app.model.Media;
import app.model.Member;
import app.model.Selectable;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface CommentRepository {
    Object deleteComment(String feedItemId, String commentId, Continuation<? super Unit> continuation);

    Object getComments(String feedItemId, String userId, Continuation<? super List<? extends Member>> continuation);

    Object likeComment(String userId, String feedItemId, String commentId, boolean liked, Continuation<? super Unit> continuation);

    Object postComment(String userId, String feedItemId, String text, Continuation<? super Selectable> continuation);

    Object postReply(Media media, String feedItemId, String text, Continuation<? super Selectable> continuation);
}
