/*
 * Confirm action for the feed item report dialog. When invoked, it logs the fragment's feed item
 * id together with the current playback position divided by 1000.
 */
package app.feed.shimmer;

import app.logging.EventLogger;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ReportFeedItemAction extends Lambda<Unit> implements Function0<Unit> {
    public final VideoPlayerFragment.ReportOptionAction action;

    public ReportFeedItemAction(VideoPlayerFragment.ReportOptionAction action) {
        super(0);
        this.action = action;
    }

    @Override
    public Unit invoke() {
        VideoPlayerFragment fragment = this.action.fragment;
        EventLogger reportViewModel = fragment.reportViewModel;
        // Both the logger and the item id must be set, or the call ends in an exception.
        if (reportViewModel == null) {
            w.z.c.k.l("reportViewModel");
            throw null;
        }
        String feedItemId = fragment.feedItemId;
        if (feedItemId == null) {
            w.z.c.k.l("feedItemId");
            throw null;
        }
        // Integer division drops the remainder, so a position of 65400 is sent as 65.
        reportViewModel.logEventWithCount(feedItemId, fragment.getVideoViewInteractor().getProgress().getPosition() / 1000);
        return Unit.INSTANCE;
    }
}
