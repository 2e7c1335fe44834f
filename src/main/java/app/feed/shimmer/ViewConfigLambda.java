/*
 * Configures a DiffListAdapter of Integer items and RelativeLayout views for the tablet count
 * header by setting its viewFactory to a CountHeaderFactory built around this lambda.
 */
package app.feed.shimmer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.recycler.DiffListAdapter;

public final class ViewConfigLambda extends Lambda<Unit> implements Function1<DiffListAdapter<Integer, android.widget.RelativeLayout>, Unit> {
  public final TabletCountHeaderShimmerAdapterProvider host;

  public ViewConfigLambda(TabletCountHeaderShimmerAdapterProvider adapterProvider) {
    super(1);
    this.host = adapterProvider;
  }

  @Override // kotlin.jvm.functions.Function1
  public Unit invoke(DiffListAdapter<Integer, android.widget.RelativeLayout> obj) {
    DiffListAdapter diffListAdapter = (DiffListAdapter) obj;
    Intrinsics.checkNotNullParameter(diffListAdapter, "$receiver");
    // CountHeaderFactory later reaches the activity as host.host.activity through this lambda and
    // its provider.
    diffListAdapter.viewFactory = new CountHeaderFactory(this);
    return Unit.INSTANCE;
  }
}
