/*
 * Implements EventReporter by dispatching Seek actions stamped with Clock.now() to the MainState
 * store, with one Seek type per report method. subscribe registers a SwipeDirectionDeltaMapper as
 * a store subscriber and keeps it in a field, so stop can unsubscribe it and clear it.
 */
package app.feed.collector;

import app.device.util.Clock;
import app.feed.action.Seek;
import app.client.core.common.domain.logic.delta.SwipeDirectionDeltaMapper;
import app.feed.state.MainState;
import app.feed.state.SwipeDirection;
import e.a.a.b.e.store.StoreApi;
import subscription.Subscriber;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import w.z.c.k;

public final class FeedEventReporter implements EventReporter{

  public final StoreApi<MainState> store;
  public final Clock calendarUtils;
  /**
   * Null until subscribe runs and again after stop. Only the most recent subscriber is kept for
   * stop to remove.
   */
  public Subscriber subscriber;

  public FeedEventReporter(StoreApi<MainState> store, Clock calendarUtils) {

    k.e(store, "store");
    k.e(calendarUtils, "calendarUtils");
    this.store = store;
    this.calendarUtils = calendarUtils;
  }

  @Override public void reportShown() {
    store.dispatch(new Seek.Left(calendarUtils.now()));
  }

  @Override public void reportHidden() {
    store.dispatch(new Seek.CentreRight(calendarUtils.now()));
  }

  @Override public void subscribe(Function1<? super SwipeDirection, Unit> callback) {
    k.e(callback, "callback");
    SwipeDirectionDeltaMapper mapper = new SwipeDirectionDeltaMapper(callback);
    subscriber = mapper;
    k.c(mapper);
    store.subscribe(mapper);
  }

  @Override public void reportTapped() {
    store.dispatch(new Seek.CentreLeft(calendarUtils.now()));
  }

  @Override public void reportSwiped() {
    store.dispatch(new Seek.Right(calendarUtils.now()));
  }

  /**
   * When subscribe was never called, nothing is unsubscribed from the store.
   */
  @Override public void stop() {
    Subscriber current = subscriber;
    if (current != null) {
      store.unsubscribe(current);
    }
    subscriber = null;
  }
}
