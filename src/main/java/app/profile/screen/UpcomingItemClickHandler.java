/*
 * Callback that QuadaRaFragment.onCreate registers with the upcoming-feed Monitor. Each
 * QuadaRaState it receives is wrapped in a GwmViewState with the flag true and rendered as the
 * upcoming state of the fragment's ProfileView.
 */
package app.profile.screen;

import app.ui.feed.GwmViewState;

import app.feed.state.QuadaRaState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class UpcomingItemClickHandler extends Lambda<Unit>
    implements Function1<QuadaRaState, Unit> {

  public final QuadaRaFragment owner;

  public UpcomingItemClickHandler(QuadaRaFragment owner) {
    super(1);
    this.owner = owner;
  }

  @Override public Unit invoke(QuadaRaState it) {
    Intrinsics.checkParameterIsNotNull(it, "it");
    // Goes through the static feedViewOf accessor, because this class holds only the fragment
    // reference.
    ProfileView arg0 = QuadaRaFragment.feedViewOf(owner);
    GwmViewState arg1 = new GwmViewState(it, true);
    arg0.renderUpcomingState(arg1);
    return Unit.INSTANCE;
  }
}
