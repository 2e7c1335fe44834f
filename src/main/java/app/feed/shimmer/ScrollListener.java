/*
 * Bind hook for the comments adapter. It is invoked with a view holder and a position, and logs a
 * SCROLLEDTOCOMMENTS navigation event on the activity when the row at position 0 is bound.
 */
package app.feed.shimmer;

import com.mivolor.audacity.screens.play.PlayActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.analytics.events.AnalyticsEvent.AreaViewedEvent.CommentsAreaViewedEvent.CommentNavigationAction;
import app.recycler.DiffListAdapter;

public final class ScrollListener extends Lambda implements Function2 {
  public final CommentsConfigurator host;

  public ScrollListener(CommentsConfigurator commentsConfigurator) {
    super(2);
    this.host = commentsConfigurator;
  }

  @Override // kotlin.jvm.functions.Function2
  public Object invoke(Object obj, Object obj2) {
    DiffListAdapter.ItemViewHolder itemViewHolder = (DiffListAdapter.ItemViewHolder) obj;
    // The position arrives boxed as a Number. The holder is only checked for null and is otherwise
    // unused.
    int intValue = ((Number) obj2).intValue();
    Intrinsics.checkNotNullParameter(itemViewHolder, "<anonymous parameter 0>");
    // Only the first row triggers the log; binding rows 1, 2 and beyond logs nothing. Each new
    // bind of position 0 logs again.
    if (intValue == 0) {
      PlayActivity.logCommentNavigationOf(this.host.host.activity, CommentNavigationAction.SCROLLEDTOCOMMENTS);
    }
    return Unit.INSTANCE;
  }
}
