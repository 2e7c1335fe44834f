/*
 * Configures the featured list adapter with two hooks. A ProfileThumbnailFactory becomes
 * viewFactory and a ProfileInteractorNotifier becomes onLastItemBound, and both receive this
 * configurator, whose owner holds the provider's feedView and context.
 */
package app.profile.screen;

import app.recycler.DiffListAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FeaturedListConfigurator extends Lambda<Unit> implements Function1<DiffListAdapter, Unit> {

  public final FeaturedListProvider owner;

  public FeaturedListConfigurator(FeaturedListProvider owner) {
    super(1);
    this.owner = owner;
  }

  @Override public Unit invoke(DiffListAdapter receiver) {
    Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
    ProfileThumbnailFactory arg1 = new ProfileThumbnailFactory(this);
    receiver.viewFactory = arg1;
    ProfileInteractorNotifier arg2 = new ProfileInteractorNotifier(this);
    // onLastItemBound is assigned after viewFactory; each assignment replaces any earlier hook on
    // the receiver.
    receiver.onLastItemBound = arg2;
    return Unit.INSTANCE;
  }
}
