/*
 * Implements ReportApi by packing each call's arguments into the matching action's Input and
 * passing the caller's Continuation on to that action's fetch. The value fetch produces is not
 * returned: when fetch completes without suspending, the method returns Unit, and when it
 * suspends, COROUTINE_SUSPENDED goes back to the caller unchanged.
 */
package app.report;

import kotlin.jvm.internal.Intrinsics;

import app.report.api.CommentAction;
import app.report.api.FeedItemAction;
import app.report.api.ReportUser;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ReportRepository implements ReportApi {
    public final CommentAction reportCommentApi;
    public final FeedItemAction reportFeedItemApi;

    @Override
    public Object reportFeedItem(String userId, String feedItemId, String reason, Continuation<? super Unit> continuation) {
        Object result = this.reportFeedItemApi.fetch(new FeedItemAction.Input(userId, feedItemId, reason), continuation);
        // Comparing by identity against COROUTINE_SUSPENDED separates an immediate completion from
        // a suspension; without this check a suspended call would be reported as finished.
        if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
            return Unit.INSTANCE;
        }
        return result;
    }

    @Override
    public Object reportComment(String commentId, String reason, Continuation<? super Unit> continuation) {
        // Follows the same pattern as reportFeedItem, with an Input built from only the comment id
        // and the reason.
        Object result = this.reportCommentApi.fetch(new CommentAction.Input(commentId, reason), continuation);
        if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
            return Unit.INSTANCE;
        }
        return result;
    }

    public ReportRepository(ReportUser reportUserApi, CommentAction reportCommentApi, FeedItemAction reportFeedItemApi) {
        Intrinsics.checkNotNullParameter(reportUserApi, "reportUserApi");
        Intrinsics.checkNotNullParameter(reportCommentApi, "reportCommentApi");
        Intrinsics.checkNotNullParameter(reportFeedItemApi, "reportFeedItemApi");
        this.reportCommentApi = reportCommentApi;
        this.reportFeedItemApi = reportFeedItemApi;
    }
}
