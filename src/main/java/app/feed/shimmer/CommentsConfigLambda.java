/*
 * Configures the comment-count DiffListAdapter, of FeedItemViewState items and CommentCountView
 * views, by giving it a CountViewFactory that builds each view from the provider's activity.
 */
package app.feed.shimmer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.recycler.DiffListAdapter;

public final class CommentsConfigLambda extends Lambda<Unit> implements Function1<DiffListAdapter<app.ui.state.FeedItemViewState, app.comments.view.CommentCountView>, Unit> {
  public final CommentsCountAdapterProvider host;

  public CommentsConfigLambda(CommentsCountAdapterProvider commentsCountAdapterProvider) {
    super(1);
    this.host = commentsCountAdapterProvider;
  }

  @Override // kotlin.jvm.functions.Function1
  public Unit invoke(DiffListAdapter<app.ui.state.FeedItemViewState, app.comments.view.CommentCountView> obj) {
    DiffListAdapter diffListAdapter = (DiffListAdapter) obj;
    Intrinsics.checkNotNullParameter(diffListAdapter, "$receiver");
    // Only viewFactory is set here. Unlike CommentsConfigurator, no bind or last-item callbacks
    // are installed on this adapter.
    diffListAdapter.viewFactory = new CountViewFactory(this);
    return Unit.INSTANCE;
  }
}
