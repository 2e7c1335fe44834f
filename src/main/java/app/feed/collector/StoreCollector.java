/*
 * Feeds the unread alert count from the MainState store to a caller's callback. collect launches
 * ObserveAlertsCoroutine in scope, giving it this collector and a function that dispatches
 * AlertAction.Retry. It also subscribes a CommentDeltaHandler that reaches the callback through
 * CallbackAdapter. stop undoes both, handling the job first and then removing the store
 * subscriber, so it has nothing to release unless collect ran first.
 */
package app.feed.collector;

import app.feed.action.AlertAction;
import app.feed.delta.CommentDeltaHandler;
import app.feed.state.MainState;
import e.a.a.b.e.store.StoreApi;
import subscription.Subscriber;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import w.z.c.k;

public final class StoreCollector implements Collector {

  public Subscriber subscriber;

  public final StoreApi<MainState> store;
  public final CoroutineScope scope;
  public final CoroutineContext uiContext;
  public final CoroutineContext ioContext;
  public Job job;
  /**
   * Set to true in the constructor and to false by stop.
   */
  public boolean active;

  public StoreCollector(StoreApi<MainState> store, CoroutineScope scope, CoroutineContext uiContext, CoroutineContext ioContext) {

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

  @Override public void collect(Function1<? super Integer, Unit> callback) {
    k.e(callback, "callback");
    // A Function0 that dispatches AlertAction.Retry to the store each time it is invoked; it is
    // handed to the coroutine below.
    final class RetryDispatch extends Lambda implements kotlin.jvm.functions.Function0 {
      RetryDispatch() {
        super(0);
      }

      @Override public Object invoke() {
        store.dispatch(AlertAction.Retry.INSTANCE);
        return Unit.INSTANCE;
      }
    }
    RetryDispatch retry = new RetryDispatch();
    // Starts the observing coroutine on the UI context
    job = w.a.a.a.w0.k.f.q2(scope, uiContext, null,
        new ObserveAlertsCoroutine(this, retry, null),2, null);
    CommentDeltaHandler handler = new CommentDeltaHandler(new CallbackAdapter(callback));
    subscriber = handler;
    k.c(handler);
    store.subscribe(handler);
  }

  @Override public void stop() {
    Job currentJob = job;
    // Before collect there is no job, so f.J is only called with a job that collect started.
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
