/*
 * Applies one comments update on the main thread for ResultPostHandler. The real comments and the
 * placeholders from a CommentsViewState go to their two adapters, and the swipe-refresh spinner
 * follows the CommentState's loading flag.
 */
package app.feed.shimmer;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mivolor.audacity.screens.play.PlayActivity;

import app.feed.state.CommentState;
import app.ui.state.CommentsViewState;

import kotlin.jvm.internal.Intrinsics;

public final class ScrollFeedRunnable implements Runnable {
  public final ResultPostHandler owner;
  /**
   * Both states are fixed at construction, so the runnable applies the state as it was when
   * posted, even if it runs later.
   */
  public final CommentsViewState $commentsHandler;
  public final CommentState $feedState;

  public ScrollFeedRunnable(ResultPostHandler resultPostHandler, CommentsViewState commentsViewState,
      CommentState commentState) {
    this.owner = resultPostHandler;
    this.$commentsHandler = commentsViewState;
    this.$feedState = commentState;
  }

  @Override // java.lang.Runnable
  public final void run() {
    PlayActivity playActivity = this.owner.activity;
    // Real comments are bound before placeholders, and each adapter receives its own list from the
    // same view state.
    playActivity.getCommentsConfiguratorAdapter().bind(this.$commentsHandler.comments);
    playActivity.getShimmerConfigAdapter().bind(this.$commentsHandler.placeholders);
    SwipeRefreshLayout swipeRefresh = playActivity.getSwipeRefresh();
    Intrinsics.checkNotNullExpressionValue(swipeRefresh, "refresher");
    // FeedStateLambda always stops refreshing; here, by contrast, the spinner stays on while the
    // comment state is loading.
    swipeRefresh.setRefreshing(this.$feedState.isLoading);
  }
}
