/*
 * Configures the description-placeholder DiffListAdapter, of Integer items and RelativeLayout
 * views, by installing a ShimmerDescriptionFactory that reaches the activity through this lambda's
 * provider.
 */
package app.feed.shimmer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.recycler.DiffListAdapter;

public final class ShimmerDescriptionConfigLambda extends Lambda<Unit> implements Function1<DiffListAdapter<Integer, android.widget.RelativeLayout>, Unit> {
  public final DescriptionShimmerAdapterProvider host;

  public ShimmerDescriptionConfigLambda(DescriptionShimmerAdapterProvider descriptionShimmerAdapterProvider) {
    super(1);
    this.host = descriptionShimmerAdapterProvider;
  }

  @Override // kotlin.jvm.functions.Function1
  public Unit invoke(DiffListAdapter<Integer, android.widget.RelativeLayout> obj) {
    DiffListAdapter diffListAdapter = (DiffListAdapter) obj;
    Intrinsics.checkNotNullParameter(diffListAdapter, "$receiver");
    // Only the view factory is installed; no bind callbacks are set on this adapter.
    diffListAdapter.viewFactory = new ShimmerDescriptionFactory(this);
    return Unit.INSTANCE;
  }
}
