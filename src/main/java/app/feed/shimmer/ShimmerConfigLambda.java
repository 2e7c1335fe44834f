/*
 * Configures the comment-placeholder DiffListAdapter, of Integer items and RelativeLayout views,
 * by setting its viewFactory to a ShimmerCommentFactory.
 */
package app.feed.shimmer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.recycler.DiffListAdapter;

public final class ShimmerConfigLambda extends Lambda<Unit> implements Function1<DiffListAdapter<Integer, android.widget.RelativeLayout>, Unit> {
  public final CommentShimmerAdapterProvider host;

  public ShimmerConfigLambda(CommentShimmerAdapterProvider commentShimmerAdapterProvider) {
    super(1);
    this.host = commentShimmerAdapterProvider;
  }

  @Override // kotlin.jvm.functions.Function1
  public Unit invoke(DiffListAdapter<Integer, android.widget.RelativeLayout> obj) {
    DiffListAdapter diffListAdapter = (DiffListAdapter) obj;
    Intrinsics.checkNotNullParameter(diffListAdapter, "$receiver");
    // The Integer items carry no content of their own; every row is built from the same
    // placeholder layout by the factory.
    diffListAdapter.viewFactory = new ShimmerCommentFactory(this);
    return Unit.INSTANCE;
  }
}
