/*
 * Gate contract with start, reset, an enabled check and a completion callback, plus two nested
 * variants: a suspendable gate that awaits a decision, and an install check.
 */
package app.install.gate;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;

public interface FeatureGate {

  boolean isEnabled();

  void reset();

  void setOnComplete(Function0<Unit> onComplete);

  /**
   * Suspendable FeatureGate
   */
  interface SuspendableGate {
    boolean isEnabled();

    Object awaitDecision(Continuation<? super Unit> continuation);
  }

  void start();

  interface InstallGate {
    boolean isInstalled();
  }
}
