/*
 * Runs after a comment is posted. In order, it clears the comment input, dismisses the comment
 * popup, records that the popup is no longer shown, and logs a POSTEDCOMMENT navigation event.
 */
package app.feed.shimmer;

import com.mivolor.audacity.screens.play.PlayActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.analytics.events.AnalyticsEvent.AreaViewedEvent.CommentsAreaViewedEvent.CommentNavigationAction;

public final class PostCommentLambda extends Lambda<Unit> implements Function0<Unit> {
  public final PlayActivity activity;

  public PostCommentLambda(PlayActivity playActivity) {
    super(0);
    this.activity = playActivity;
  }

  @Override // kotlin.jvm.functions.Function0
  public Unit invoke() {
    PlayActivity.clearCommentInput(this.activity);
    this.activity.getCommentPopup().dismiss();
    PlayActivity playActivity = this.activity;
    // Keeps the commentPopupShown flag in step with the popup that was just dismissed. Without
    // this, the flag would still report the popup as open.
    playActivity.commentPopupShown = false;
    playActivity.logCommentNavigation(CommentNavigationAction.POSTEDCOMMENT);
    return Unit.INSTANCE;
  }
}
