/*
 * Configures the profile list adapter with two hooks. A FeedThumbnailFactory becomes viewFactory
 * and a FeedInteractorNotifier becomes onLastItemBound, and both receive this configurator, whose
 * owner holds the provider's feedView and context.
 */
package app.profile.screen;

import app.recycler.DiffListAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProfileListConfigurator extends Lambda<Unit> implements Function1<DiffListAdapter, Unit> {

  public final ProfileListProvider owner;

  public ProfileListConfigurator(ProfileListProvider owner) {
    super(1);
    this.owner = owner;
  }

  @Override public Unit invoke(DiffListAdapter receiver) {
    Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
    FeedThumbnailFactory arg1 = new FeedThumbnailFactory(this);
    receiver.viewFactory = arg1;
    FeedInteractorNotifier arg2 = new FeedInteractorNotifier(this);
    // onLastItemBound is assigned after viewFactory; each assignment replaces any earlier hook on
    // the receiver.
    receiver.onLastItemBound = arg2;
    return Unit.INSTANCE;
  }
}
