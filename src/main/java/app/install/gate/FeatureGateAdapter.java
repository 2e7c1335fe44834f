/*
 * Adapts a FeatureDecision to the suspendable gate: awaiting a decision delegates to fetch, and
 * being enabled means an update is available.
 */
package app.install.gate;

import app.featureflags.FeatureDecision;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;

public final class FeatureGateAdapter implements FeatureGate.SuspendableGate {
  public final FeatureDecision featureDecision;

  @Override
  public Object awaitDecision(Continuation<? super Unit> continuation) {
    // The caller's continuation is passed on, so a suspending fetch hands back the suspension
    // marker unchanged; any other result is discarded and Unit returned.
    Object result = featureDecision.fetch(continuation);
    return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
  }

  public FeatureGateAdapter(FeatureDecision featureDecision) {
    Intrinsics.checkNotNullParameter(featureDecision, "featureDecision");
    this.featureDecision = featureDecision;
  }

  @Override
  public boolean isEnabled() {
    return featureDecision.isUpdateAvailable();
  }
}
