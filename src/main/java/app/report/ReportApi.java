/*
 * Declares two suspending report calls, one for a user's feed item and one for a comment, each
 * carrying a reason string.
 */
package app.report;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface ReportApi {

    Object reportFeedItem(String userId, String feedItemId, String reason, Continuation<? super Unit> continuation);

    Object reportComment(String commentId, String reason, Continuation<? super Unit> continuation);
}
