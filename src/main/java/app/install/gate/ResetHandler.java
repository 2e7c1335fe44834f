package app.install.gate;

import app.device.util.Clock;
import app.feed.action.SessionAction;
import app.feed.delta.InitialLoadDeltaHandler;
import app.feed.state.InitialLoadFailedState;
import app.feed.state.MainState;
import e.a.a.b.e.store.StoreApi;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Keeps only the latest handler subscribed and reports initial-load failures through the store.
 */
public final class ResetHandler implements ResetCallbacks {

  public final StoreApi<MainState> store;
  public final Clock calendarUtils;

  public InitialLoadDeltaHandler listener;

  public ResetHandler(
      StoreApi<MainState> store,
      Clock calendarUtils
  ) {
    this.store = store;
    this.calendarUtils = calendarUtils;
  }

  /**
   * The latest callback wins; any existing handler is unsubscribed before the new one is
   * subscribed.
   */
  @Override public void subscribe(Function1<? super InitialLoadFailedState, Unit> callback) {
    InitialLoadDeltaHandler handler = listener;
    if (handler != null) {
      store.unsubscribe(handler);
    }
    handler = new InitialLoadDeltaHandler(callback);
    listener = handler;
    store.subscribe(handler);
  }

  /**
   * The handler is kept after unsubscribing; a later subscribe replaces it.
   */
  @Override public void stop() {
    InitialLoadDeltaHandler handler = listener;
    if (handler != null) {
      store.unsubscribe(handler);
    }
  }

  /**
   * Dispatches an initial-load failure stamped with the current time.
   */
  @Override public void reset() {
    store.dispatch(new SessionAction.InitialLoadFailed(calendarUtils.now()));
  }
}
