/*
 * Function0 reference that returns the what's-new placement id, boxed as an Integer, from the
 * PlacementIdSource it wraps, read again on each invoke. RepositoryModule passes it to one
 * InterstitialAdController.
 */
package app.di;

import app.survey.PlacementIdSource;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class WhatsNewPlacementProvider extends FunctionReferenceImpl implements Function0 {

   @Override
   public Object invoke() {
      return ((PlacementIdSource)this.receiver).getWhatsNewPlacementId();
   }

   public WhatsNewPlacementProvider(PlacementIdSource source) {
      super(0, (Object)source, PlacementIdSource.class, "whatsNewPlacementId", "whatsNewPlacementId()I", 0);
   }
}
