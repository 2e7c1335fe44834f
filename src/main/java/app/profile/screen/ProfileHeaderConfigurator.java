/*
 * Configures a DiffListAdapter for the profile header by installing a ProfileHeaderFactory as its
 * viewFactory. The factory reads its context through this configurator's owner, a
 * ProfileHeaderProvider.
 */
package app.profile.screen;

import app.recycler.DiffListAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProfileHeaderConfigurator extends Lambda<Unit>
    implements Function1<DiffListAdapter, Unit> {

  public final ProfileHeaderProvider owner;

  public ProfileHeaderConfigurator(ProfileHeaderProvider owner) {
    super(1);
    this.owner = owner;
  }

  @Override public Unit invoke(DiffListAdapter receiver) {
    // A null receiver throws here, before viewFactory is replaced.
    Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
    ProfileHeaderFactory arg1 = new ProfileHeaderFactory(this);
    receiver.viewFactory = arg1;
    return Unit.INSTANCE;
  }
}
