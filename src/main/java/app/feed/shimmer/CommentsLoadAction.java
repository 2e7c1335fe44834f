/*
 * Zero-argument callback that, when invoked, asks the play activity's comments dispatcher to
 * delete the handler's comment for the activity's current feed item id.
 */
package app.feed.shimmer;

import com.mivolor.audacity.screens.play.PlayActivity;

import app.comments.Dispatcher;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CommentsLoadAction extends Lambda<Unit> implements Function0<Unit> {
    public final CommentActionHandler handler;

    public CommentsLoadAction(CommentActionHandler commentActionHandler) {
        super(0);
        this.handler = commentActionHandler;
    }

    @Override
    public Unit invoke() {
        PlayActivity playActivity = this.handler.activity;
        Dispatcher commentsViewModel = playActivity.commentsViewModel;
        // If no dispatcher is assigned yet, the call ends in an exception before anything is
        // deleted or the feed item id is read.
        if (commentsViewModel == null) {
            w.z.c.k.l("commentsViewModel");
            throw null;
        }
        String feedItemId = playActivity.getFeedItemId();
        commentsViewModel.deleteComment(this.handler.commentId, feedItemId);
        return Unit.INSTANCE;
    }
}
