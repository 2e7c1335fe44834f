/*
 * Adapts a LocalFeatureFlags loader into a no-argument Function0 so FeatureFlagsProvider can pull
 * the loader's current model on each flag check.
 */
package app.featureflags;

import app.featureflags.loaders.LocalFeatureFlags;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

// Function reference to the backing model held by a LocalFeatureFlags loader.
public final class LocalFeatureFlagsGetter extends FunctionReferenceImpl implements Function0 {
    @Override
    public Object invoke() {
        // Reads the field at call time, so it yields null before any load and the newest model
        // after each reload.
        return ((LocalFeatureFlags) this.receiver).backingModel;
    }

    public LocalFeatureFlagsGetter(LocalFeatureFlags localFeatureFlags) {
        super(0, localFeatureFlags, LocalFeatureFlags.class, "get", "get()Lcom/mivolor/audacity/common/business/featureflags/features/LocalFeatureFlags$BackingModel;", 0);
    }
}
