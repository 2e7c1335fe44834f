/*
 * Function0 reference to isReactedVideoSurveyEnabled on the FeatureDecision it wraps.
 * RepositoryModule uses it to gate the reacted-video SurveyEffect, and each invoke asks the flag
 * again.
 */
package app.di;

import app.featureflags.FeatureDecision;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ReactedSurveyEnabledProvider extends FunctionReferenceImpl implements Function0 {

   @Override
   public Object invoke() {
      return ((FeatureDecision)this.receiver).isReactedVideoSurveyEnabled();
   }

   public ReactedSurveyEnabledProvider(FeatureDecision decision) {
      super(0, (Object)decision, FeatureDecision.class, "isReactedVideoSurveyEnabled", "isReactedVideoSurveyEnabled()Z", 0);
   }
}
