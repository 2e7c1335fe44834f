package com.example.client.common.business.app.report

import app.feed.action.Fetch as ReportAction
import app.logging.EventLogger
import e.a.a.b.a.g.filters.PostingUserQuery
import app.feed.state.MainState
import app.report.ReportApi
import e.a.a.b.e.store.StoreApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

/**
 * Delegate that manages reporting comments and feed items.
 *
 * @param store where the state lives.
 * @param query that provides the current user state.
 * @param repository that sends the reports.
 * @param scope that the reports are launched in.
 * @param context that the reports are launched on.
 */
class CommonReportViewModel(
    private val store: StoreApi<MainState>,
    private val query: PostingUserQuery,
    private val repository: ReportApi,
    private val scope: CoroutineScope,
    private val context: CoroutineContext
) : EventLogger {

    /**
     * Reports the comment with the given id.
     */
    override fun logEvent(commentId: String) {
        // Nothing is sent when there is no current user or it has no display name; the call then
        // returns without dispatching any action.
        query.currentUserState?.displayName?.let {
            scope.launch(context) {
                try {
                    repository.reportComment(it, commentId)
                    store.dispatch(ReportAction.Fetching.Pending.INSTANCE)
                } catch (err: Throwable) {
                    store.dispatch(ReportAction.Fetching.Failed(err))
                }
            }
        }
    }

    /**
     * Reports the feed item with the given id, with an optional mm:ss timestamp.
     */
    override fun logEventWithCount(feedItemId: String, time: Int?) {
        query.currentUserState?.displayName?.let {
            scope.launch(context) {
                try {
                    // Negative or missing times send an empty timestamp. For example 125 gives
                    // "02:05", and 3600 gives "60:00" because minutes are not wrapped into hours.
                    val formattedTimestamp = if (time != null && time >= 0) {
                        val mins = (time / 60).toString()
                        val secs = (time % 60).toString()
                        "${if (mins.length == 1) "0$mins" else mins}:${if (secs.length == 1) "0$secs" else secs}"
                    } else {
                        ""
                    }

                    // Both the send and the dispatch sit inside the try, so a failure in either
                    // ends up dispatched as Errored.
                    repository.reportFeedItem(it, feedItemId, formattedTimestamp)
                    store.dispatch(ReportAction.Completed.Empty.INSTANCE)
                } catch (err: Throwable) {
                    store.dispatch(ReportAction.Completed.Errored(err))
                }
            }
        }
    }
}
