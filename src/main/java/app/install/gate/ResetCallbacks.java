/*
 * Contract for reporting an initial-load failure, subscribing one failure-state callback, and
 * stopping that subscription.
 */
package app.install.gate;

import app.feed.state.InitialLoadFailedState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface ResetCallbacks {
  void reset();

  void subscribe(Function1<? super InitialLoadFailedState, Unit> callback);

  void stop();
}
