/*
 * Presents a user's subscriber list from the MainState store to a FeedPresenter.Listener.
 * subscribe registers a UserIdStringDeltaFinder whose callback forwards each SubscriberState's
 * subscribers, loading flag and error to the current listener. stop clears the listener and
 * unsubscribes. markRead, refresh and dismiss dispatch store actions and then call the subclass's
 * reload, and subscribe must come before stop.
 */
package app.feed.presenter;

import app.device.util.Clock;
import app.feed.action.SubscriptionAction2;
import app.feed.action.UserEvent;
import app.feed.delta.UserIdStringDeltaFinder;
import app.feed.state.MainState;
import app.feed.state.SubscriberState;
import e.a.a.b.e.store.StoreApi;
import subscription.Subscriber;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import w.z.c.k;

public abstract class BaseFeedPresenter implements FeedPresenter {

  public final StoreApi<MainState> store;
  /**
   * May be null; updates that arrive while it is null are dropped.
   */
  public FeedPresenter.Listener listener;
  public Subscriber subscriber;
  public final Clock calendarUtils;

  public BaseFeedPresenter(StoreApi<MainState> store, Clock calendarUtils) {

    k.e(store, "store");
    k.e(calendarUtils, "calendarUtils");
    this.store = store;
    this.calendarUtils = calendarUtils;
  }

  @Override public void subscribe(final String userId) {
    k.e(userId, "userId");
    // Function reference to storeSubscriberCallback, forwarding state updates to the listener
    final class SubscriberCallback extends FunctionReferenceImpl implements Function1 {
      SubscriberCallback(BaseFeedPresenter presenter) {
        super(1, presenter, BaseFeedPresenter.class, "storeSubscriberCallback",
            "storeSubscriberCallback(Lcom/mivolor/audacity/common/business/logic/state/SubscriberState;)V",
            0);
      }

      /**
       * The receiver is the presenter bound in the constructor. The listener is read again on each
       * update, so setListener can swap it while subscribed.
       */
      @Override public Object invoke(Object o) {
        SubscriberState state = (SubscriberState) o;
        k.e(state, "p1");
        BaseFeedPresenter presenter = (BaseFeedPresenter) this.receiver;
        if (presenter != null) {
          k.e(state, "state");
          FeedPresenter.Listener listener = presenter.listener;
          if (listener != null) {
            listener.onUpdate(state.subscribers, state.isLoading, state.error);
          }
          return Unit.INSTANCE;
        }
        throw null;
      }
    }
    UserIdStringDeltaFinder finder = new UserIdStringDeltaFinder(userId,new SubscriberCallback(this));
    subscriber = finder;
    if (finder == null) {
      k.l("subscriber");
      throw null;
    }
    store.subscribe(finder);
  }

  @Override public void setListener(FeedPresenter.Listener listener) {
    this.listener = listener;
  }

  /**
   * Called after the store actions in markRead and dismiss, and on its own by refresh; subclasses
   * supply how the user's data is reloaded.
   */
  public abstract void reload(String userId);

  @Override public void markRead(String userId) {
    k.e(userId, "userId");


    store.dispatch(new SubscriptionAction2.Request.Subscribers(userId));
    reload(userId);
  }

  @Override public void refresh(String userId) {
    k.e(userId, "userId");
    reload(userId);
  }

  @Override public void dismiss(String userId) {
    k.e(userId, "userId");
    // LoadFromMemory, stamped with the clock's current time, is dispatched before the Subscribers
    // request, so the store receives both before reload.
    store.dispatch(new UserEvent.LoadFromMemory(userId, calendarUtils.now()));
    store.dispatch(new SubscriptionAction2.Request.Subscribers(userId));
    reload(userId);
  }

  @Override public void stop() {
    this.listener = null;
    Subscriber current = subscriber;
    // Without an earlier subscribe the field is null and this branch runs k.l instead of
    // unsubscribing.
    if (current == null) {
      k.l("subscriber");
      throw null;
    }
    store.unsubscribe(current);
  }
}
