/*
 * Holds the current state and changes it only through actions. Dispatch asks the reducer provider
 * for a reducer built from the current state and runs it. The differ then lists what changed, the
 * new state is stored, the changes go to subscribers, and the new state and action go to the
 * middleware chain. Registration calls are forwarded to the hub and list created in the
 * constructor.
 */
package e.a.a.b.e.store;

import java.util.List;

import e.a.a.b.e.store.diff.StateDiffer;
import middleware.Middleware;
import middleware.MiddlewareChain;
import middleware.MiddlewareHub;
import subscription.DeltaPublisher;
import subscription.Subscriber;
import subscription.SubscriberList;
import kotlin.jvm.internal.Intrinsics;

/**
 * Central point responsible for managing state change processing and notifying subscribing entities.
 *
 * @param <S> type of state
 */
public final class Store<S extends State> implements StoreApi<S> {
  public final ReducerProvider<S, S> reducer;
  public final StateDiffer<S> delta;
  public final MiddlewareHub<S> middlewares;

  public final DeltaPublisher subscribers;

  /**
   * setState replaces this without reducing, diffing or notifying, so only dispatch produces
   * published changes.
   */
  public S state;

  public Store(
      S initialState,
      ReducerProvider<S, S> reducer,
      StateDiffer<S> delta) {
    Intrinsics.checkNotNullParameter(initialState, "initialState");
    Intrinsics.checkNotNullParameter(reducer, "reducer");
    Intrinsics.checkNotNullParameter(delta, "delta");
    this.reducer = reducer;
    this.delta = delta;
    this.middlewares = new MiddlewareChain<>();
    this.subscribers = new SubscriberList();
    this.state = initialState;
  }

  // MiddlewareRegistry

  @Override
  public boolean add(Middleware o) {
    Intrinsics.checkNotNullParameter(o, "middleware");
    return middlewares.add(o);
  }

  @Override
  public boolean remove(Middleware o) {
    Intrinsics.checkNotNullParameter(o, "middleware");
    return middlewares.remove(o);
  }

  // SubscriberRegistry

  @Override
  public boolean subscribe(Subscriber o) {
    Intrinsics.checkNotNullParameter(o, "subscriber");
    return subscribers.subscribe(o);
  }

  @Override
  public boolean unsubscribe(Subscriber o) {
    Intrinsics.checkNotNullParameter(o, "subscriber");
    return subscribers.unsubscribe(o);
  }

  // StoreApi

  @Override
  public S getState() { return state; }

  @Override
  public void setState(S toState) {
    Intrinsics.checkNotNullParameter(toState, "toState");
    state = toState;
  }

  @Override
  public synchronized void dispatch(Action action) {
    Intrinsics.checkNotNullParameter(action, "action");
    S nextState = reducer.createReducer(state).invoke(state, action);
    // The diff needs the old state, so it must run before state is overwritten on the next line.
    List<State> delta = this.delta.diff(state, nextState);
    state = nextState;
    // Subscribers are notified before middleware runs, and both run while the store's lock is
    // held.
    subscribers.publish(delta);  // <- subscribers
    ((Middleware) middlewares).dispatch(nextState, action);      // <- middleware
  }
}
