/*
 * Function0 reference that returns the reacted-video placement id, boxed as an Integer, from the
 * PlacementIdSource it wraps, read again on each invoke. RepositoryModule passes it to one
 * InterstitialAdController.
 */
package app.di;

import app.survey.PlacementIdSource;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ReactedVideoPlacementProvider extends FunctionReferenceImpl implements Function0 {

    @Override
    public Object invoke() {
        return ((PlacementIdSource)this.receiver).getReactedVideoPlacementId();
    }

    public ReactedVideoPlacementProvider(PlacementIdSource source) {
            super(0, (Object)source, PlacementIdSource.class, "reactedVideoPlacementId", "reactedVideoPlacementId()I", 0);
    }
}
