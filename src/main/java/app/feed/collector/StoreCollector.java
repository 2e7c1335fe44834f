package app.feed.collector;

import app.feed.action.AlertAction;
import app.feed.delta.CommentDeltaHandler;
import app.feed.state.MainState;
import e.a.a.b.e.store.StoreApi;
import subscription.Subscriber;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

import w.s;
import w.x.f;
import w.z.b.l;
import w.z.c.k;

/**
 * Watches alert state from the store and reports the unread count; the coroutine job and store
 * subscription are both released by stop.
 */
public final class StoreCollector implements Collector {

  public Subscriber subscriber;

  public final StoreApi<MainState> store;
  public final CoroutineScope scope;
  public final f uiContext;
  public final f ioContext;
  public Job job;
  public boolean active;

  public StoreCollector(StoreApi<MainState> store, CoroutineScope scope, f uiContext, f ioContext) {

    k.e(store, "store");
    k.e(scope, "scope");
    k.e(uiContext, "uiContext");
    k.e(ioContext, "ioContext");
    this.store = store;
    this.scope = scope;
    this.uiContext = uiContext;
    this.ioContext = ioContext;

    this.active = true;
  }

  @Override public void collect(l<? super Integer, s> callback) {
    k.e(callback, "callback");
    // Given to the observing coroutine so it can dispatch a retry to the store.
    final class RetryDispatch extends w.z.c.l implements w.z.b.a {
      RetryDispatch() {
        super(0);
      }

      @Override public Object d() {
        store.dispatch(AlertAction.Retry.INSTANCE);
        return s.a;
      }
    }
    RetryDispatch retry = new RetryDispatch();
    // Starts the observing coroutine on the UI context
    job = w.a.a.a.w0.k.f.q2(scope, uiContext, null,
        new ObserveAlertsCoroutine(this, retry, null),2, null);
    // Unread counts reach the callback through CallbackAdapter, which maps a missing count to 0.
    CommentDeltaHandler handler = new CommentDeltaHandler(new CallbackAdapter(callback));
    subscriber = handler;
    k.c(handler);
    store.subscribe(handler);
  }

  /**
   * Safe to call before collect: both job and subscriber are null-checked, and the job is
   * cancelled before the store subscription is dropped.
   */
  @Override public void stop() {
    Job currentJob = job;
    if (currentJob != null) {
      w.a.a.a.w0.k.f.J(currentJob, null, 1, null);
    }
    this.active = false;
    Subscriber current = subscriber;
    if (current != null) {
      store.unsubscribe(current);
    }
  }
}
