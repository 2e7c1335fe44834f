/*
 * Configures a DiffListAdapter for the featured loading placeholder by installing a
 * FeaturedShimmerFactory as its viewFactory. The factory gets its context through this
 * configurator's owner, a FeaturedShimmerProvider.
 */
package app.profile.screen;

import app.recycler.DiffListAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FeaturedShimmerConfigurator extends Lambda<Unit>
    implements Function1<DiffListAdapter, Unit> {
  public final FeaturedShimmerProvider owner;

  public FeaturedShimmerConfigurator(FeaturedShimmerProvider owner) {
    super(1);
    this.owner = owner;
  }

  @Override public Unit invoke(DiffListAdapter receiver) {
    // A null receiver throws here, so the adapter is never left half configured.
    Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
    FeaturedShimmerFactory arg1 = new FeaturedShimmerFactory(this);
    receiver.viewFactory = arg1;
    return Unit.INSTANCE;
  }
}
