/*
 * Function0 reference to isWhatsNewSurveyEnabled on the FeatureDecision it wraps. RepositoryModule
 * uses it to gate the ImmediateTriggerMiddleware, and each invoke asks the flag again.
 */
package app.di;

import app.featureflags.FeatureDecision;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class WhatsNewSurveyEnabledProvider extends FunctionReferenceImpl implements Function0 {

   @Override
   public Object invoke() {
      return ((FeatureDecision)this.receiver).isWhatsNewSurveyEnabled();
   }

   public WhatsNewSurveyEnabledProvider(FeatureDecision decision) {
      super(0, (Object)decision, FeatureDecision.class, "isWhatsNewSurveyEnabled", "isWhatsNewSurveyEnabled()Z", 0);
   }
}
