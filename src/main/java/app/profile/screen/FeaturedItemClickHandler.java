/*
 * Callback that QuadaRaFragment.onCreate registers with the featured feed's Listener. Each
 * FeedsState it receives is wrapped in a FeedsViewState and rendered as the featured state of the
 * fragment's ProfileView.
 */
package app.profile.screen;

import app.feed.state.FeedsState;

import app.ui.feed.FeedsViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FeaturedItemClickHandler extends Lambda<Unit>
    implements Function1<FeedsState, Unit> {

  public final QuadaRaFragment owner;

  public FeaturedItemClickHandler(QuadaRaFragment owner) {
    super(1);
    this.owner = owner;
  }

  @Override public Unit invoke(FeedsState it) {
    Intrinsics.checkParameterIsNotNull(it, "it");
    // Goes through the static feedViewOf accessor, because this class holds only the fragment
    // reference.
    ProfileView arg0 = QuadaRaFragment.feedViewOf(owner);
    FeedsViewState arg1 = new FeedsViewState(it);
    arg0.renderFeaturedState(arg1);
    return Unit.INSTANCE;
  }
}
