/*
 * Configures the count-header placeholder DiffListAdapter, of Integer items and RelativeLayout
 * views, by setting its viewFactory to a ShimmerHeaderFactory built around this lambda.
 */
package app.feed.shimmer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.recycler.DiffListAdapter;

public final class ShimmerHeaderConfigLambda extends Lambda<Unit> implements Function1<DiffListAdapter<Integer, android.widget.RelativeLayout>, Unit> {
  public final CountHeaderShimmerAdapterProvider host;

  public ShimmerHeaderConfigLambda(CountHeaderShimmerAdapterProvider countHeaderShimmerAdapterProvider) {
    super(1);
    this.host = countHeaderShimmerAdapterProvider;
  }

  @Override // kotlin.jvm.functions.Function1
  public Unit invoke(DiffListAdapter<Integer, android.widget.RelativeLayout> obj) {
    DiffListAdapter diffListAdapter = (DiffListAdapter) obj;
    Intrinsics.checkNotNullParameter(diffListAdapter, "$receiver");
    // ShimmerHeaderFactory reads the provider's activity through this lambda each time it runs.
    diffListAdapter.viewFactory = new ShimmerHeaderFactory(this);
    return Unit.INSTANCE;
  }
}
