/*
 * Sets up the comments DiffListAdapter with three callbacks that reach the PlayActivity through
 * this object's provider. One is a factory for CommentView rows, one is a bind hook that logs
 * scrolling into comments, and one is a last-item hook that loads more comments.
 */
package app.feed.shimmer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.recycler.DiffListAdapter;

public final class CommentsConfigurator extends Lambda<Unit> implements Function1<DiffListAdapter<app.ui.state.CommentViewState, app.comments.view.CommentView>, Unit> {
  public final CommentsAdapterProvider host;

  public CommentsConfigurator(CommentsAdapterProvider commentsAdapterProvider) {
    super(1);
    this.host = commentsAdapterProvider;
  }

  @Override // kotlin.jvm.functions.Function1
  public Unit invoke(DiffListAdapter<app.ui.state.CommentViewState, app.comments.view.CommentView> obj) {
    DiffListAdapter diffListAdapter = (DiffListAdapter) obj;
    Intrinsics.checkNotNullParameter(diffListAdapter, "$receiver");
    diffListAdapter.viewFactory = new CommentViewFactory(this);
    // ScrollListener is called with each bound holder and its position, and logs only for position
    // 0.
    diffListAdapter.onItemBound = new ScrollListener(this);
    // CommentsLoadLambda asks the activity's commentsViewModel to load data for the current feed
    // item id.
    diffListAdapter.onLastItemBound = new CommentsLoadLambda(this);
    return Unit.INSTANCE;
  }
}
