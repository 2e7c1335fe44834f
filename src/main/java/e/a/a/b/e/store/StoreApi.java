package e.a.a.b.e.store;

import middleware.MiddlewareRegistry;
import subscription.SubscriberRegistry;

/**
 * Public store API.
 *
 * @param <S> current typeOfState
 */
public interface StoreApi<S extends State> extends MiddlewareRegistry<S>, SubscriberRegistry {
  /**
   * Runs the reducer synchronously, then notifies subscribers and middleware.
   */
  void dispatch(Action action);
  // this allows access to the entire store state.
  S getState();

  /**
   * Replaces state directly, without diffing or notifying anyone.
   */
  void setState(S toState);
}
