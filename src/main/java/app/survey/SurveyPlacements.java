/*
 * Answers each placement id query by asking a FeatureLimits for the count tied to the matching
 * PlacementId constant. That FeatureLimits is built over a function reference to the loader's
 * get().
 */
package app.survey;

import app.ads.init.AdsInitializer;
import app.ads.limits.FeatureLimits;
import app.ads.placement.PlacementId;

import kotlin.jvm.internal.Intrinsics;

public final class SurveyPlacements implements PlacementIdSource {

    public final FeatureLimits surveyProvider;

    public SurveyPlacements(AdsInitializer loader) {
        Intrinsics.checkNotNullParameter(loader, "loader");

        // The loader is wrapped in a reference rather than called here, so constructing this class
        // never calls get() itself.
        SurveyLoaderRef provider = new SurveyLoaderRef(loader);

        this.surveyProvider = new FeatureLimits(provider);

    }

    @Override
    public int getWhatsNewPlacementId() {
        // Each getter differs only in the PlacementId constant it passes, so all three share the
        // same FeatureLimits instance.
        return this.surveyProvider.countFor(PlacementId.WhatsNewPlacementId);
    }

    @Override
    public int getReactedVideoPlacementId() {
        return this.surveyProvider.countFor(PlacementId.ReactedVideoPlacementId);
    }

    @Override
    public int getWatchedVideoPlacementId() {
        return this.surveyProvider.countFor(PlacementId.WatchedVideoPlacementId);
    }
}
