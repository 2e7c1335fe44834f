/*
 * Configures a DiffListAdapter for the profile loading placeholder by installing a
 * ProfileShimmerFactory as its viewFactory. The factory gets its context through this
 * configurator's owner, a ProfileShimmerProvider.
 */
package app.profile.screen;

import app.recycler.DiffListAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProfileShimmerConfigurator extends Lambda<Unit>
    implements Function1<DiffListAdapter, Unit> {
  public final ProfileShimmerProvider owner;

  public ProfileShimmerConfigurator(ProfileShimmerProvider owner) {
    super(1);
    this.owner = owner;
  }

  @Override public Unit invoke(DiffListAdapter receiver) {
    // A null receiver throws here, so the adapter is never left half configured.
    Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
    ProfileShimmerFactory arg1 = new ProfileShimmerFactory(this);
    receiver.viewFactory = arg1;
    return Unit.INSTANCE;
  }
}
