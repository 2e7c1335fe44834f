/*
 * Forwards onboarding UI actions to the MainState store, one dispatched event per call. Two
 * methods dispatch shared singleton events.
 */
package app.onboarding;

import e.a.a.b.e.store.StoreApi;
import app.feed.action.CarouselState;
import app.feed.action.ScreenEvent;
import app.feed.state.MainState;
import kotlin.jvm.internal.Intrinsics;

public final class OnboardingActions implements OnboardingDispatcher {
  public final StoreApi<MainState> store;

  public OnboardingActions(StoreApi<MainState> store) {
    Intrinsics.checkNotNullParameter(store, "store");
    this.store = store;
  }

  @Override
  public void finishCarousel() {
    this.store.dispatch(CarouselState.Paused.INSTANCE);
  }

  @Override
  public void dismissOnboarding() {
    this.store.dispatch(ScreenEvent.Shown.INSTANCE);
  }

  @Override
  public void selectAge(int age) {
    // The selected age is carried inside a new CarouselState.Shown event.
    this.store.dispatch(new CarouselState.Shown(age));
  }
}
