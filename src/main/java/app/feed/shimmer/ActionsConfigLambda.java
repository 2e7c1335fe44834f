/*
 * Configures a DiffListAdapter of Integer items and RelativeLayout views for the video-actions
 * placeholder by setting its viewFactory to a ShimmerActionsFactory. That factory reaches the
 * activity through this lambda's provider.
 */
package app.feed.shimmer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.recycler.DiffListAdapter;

public final class ActionsConfigLambda extends Lambda<Unit> implements Function1<DiffListAdapter<Integer, android.widget.RelativeLayout>, Unit> {
  public final ActionsShimmerAdapterProvider host;

  public ActionsConfigLambda(ActionsShimmerAdapterProvider actionsShimmerAdapterProvider) {
    super(1);
    this.host = actionsShimmerAdapterProvider;
  }

  @Override // kotlin.jvm.functions.Function1
  public Unit invoke(DiffListAdapter<Integer, android.widget.RelativeLayout> obj) {
    // The Kotlin receiver check below rejects a null adapter before its viewFactory field is
    // written.
    DiffListAdapter diffListAdapter = (DiffListAdapter) obj;
    Intrinsics.checkNotNullParameter(diffListAdapter, "$receiver");
    // The factory is given this lambda, not the activity, and reads host.activity each time it is
    // invoked.
    diffListAdapter.viewFactory = new ShimmerActionsFactory(this);
    return Unit.INSTANCE;
  }
}
