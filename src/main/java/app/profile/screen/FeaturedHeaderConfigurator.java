/*
 * Configures a DiffListAdapter for the featured header. invoke installs a FeaturedHeaderFactory as
 * the adapter's viewFactory, and that factory reads its context and feedView through this class's
 * owner.
 */
package app.profile.screen;

import app.recycler.DiffListAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FeaturedHeaderConfigurator extends Lambda<Unit>
    implements Function1<DiffListAdapter, Unit> {

  public final FeaturedHeaderProvider owner;

  public FeaturedHeaderConfigurator(FeaturedHeaderProvider owner) {
    super(1);
    this.owner = owner;
  }

  @Override public Unit invoke(DiffListAdapter receiver) {
    // A null receiver throws here, before the adapter's viewFactory is replaced.
    Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
    FeaturedHeaderFactory arg1 = new FeaturedHeaderFactory(this);
    receiver.viewFactory = arg1;
    return Unit.INSTANCE;
  }
}
