/*
 * Function0 reference to isWatchedVideoSurveyEnabled on the FeatureDecision it wraps.
 * RepositoryModule uses it to gate the watched-video ConditionalTriggerMiddleware, and each invoke
 * asks the flag again.
 */
package app.di;

import app.featureflags.FeatureDecision;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class WatchedSurveyEnabledProvider extends FunctionReferenceImpl implements Function0 {

   @Override
   public Object invoke() {
      return ((FeatureDecision)this.receiver).isWatchedVideoSurveyEnabled();
   }

   public WatchedSurveyEnabledProvider(FeatureDecision decision) {
      super(0, (Object)decision, FeatureDecision.class, "isWatchedVideoSurveyEnabled", "isWatchedVideoSurveyEnabled()Z", 0);
   }
}
