/*
 * Zero-argument callback that, when invoked, sends the handler's comment id to the owner's report
 * logger.
 */
package app.feed.shimmer;

import app.logging.EventLogger;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ReportCommentAction extends Lambda<Unit> implements Function0<Unit> {
    public final CommentReportHandler handler;

    public ReportCommentAction(CommentReportHandler commentReportHandler) {
        super(0);
        this.handler = commentReportHandler;
    }

    @Override
    public Unit invoke() {
        CommentReportHandler handler = this.handler;
        EventLogger reportViewModel = handler.owner.reportViewModel;
        // If the owner has no logger assigned, the call ends in an exception and nothing is
        // logged.
        if (reportViewModel == null) {
            w.z.c.k.l("reportViewModel");
            throw null;
        }
        reportViewModel.logEvent(handler.commentId);
        return Unit.INSTANCE;
    }
}
