/*
 * Wraps an AdsInitializer as a no-argument Kotlin function, so each invoke() calls get() on the
 * bound instance.
 */
package app.survey;

import app.ads.init.AdsInitializer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

// Function reference to AdsInitializer.get() bound to a loader instance.
public final class SurveyLoaderRef extends FunctionReferenceImpl implements Function0 {

    public SurveyLoaderRef(AdsInitializer loader) {
        // The leading 0 is the arity, and loader becomes the receiver that invoke() casts back
        // before calling get().
        super(0, loader, AdsInitializer.class, "get", "get()Lcom/mivolor/audacity/common/usecases/models/SurveyWrapper;", 0);
    }

    @Override
    public Object invoke() {
        return ((AdsInitializer) this.receiver).get();
    }
}
