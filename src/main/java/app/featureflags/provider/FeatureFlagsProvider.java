package app.featureflags.provider;

import app.featureflags.features.Feature;
import w.i;

/**
 * Provides very simple `enabled` check for all the features from the [BackingModel] supplied by the
 * function given in the constructor; every feature is disabled while no model is available.
 */
public final class FeatureFlagsProvider {
    public final w.z.b.a<Feature.BackingModel> backingModelProvider;

    public FeatureFlagsProvider(w.z.b.a<? extends Feature.BackingModel> backingModel) {
        this.backingModelProvider = (w.z.b.a<Feature.BackingModel>) backingModel;
    }

    public boolean isEnabled(Feature feature) {
        Feature.BackingModel backingModel = this.backingModelProvider.d();
        boolean enabled;
        if (backingModel != null) {
            // Cases follow the declaration order of Feature constants, so reordering or inserting
            // a constant in Feature silently remaps every flag; add a case here whenever a
            // constant is added.
            switch (feature.ordinal()) {
                case 0:
                    enabled = backingModel.isUpdateRequired();
                    break;
                case 1:
                    enabled = backingModel.isReactedVideoSurveyEnabled();
                    break;
                case 2:
                    enabled = backingModel.isPushNotificationsEnabled();
                    break;
                case 3:
                    enabled = backingModel.isUpdateAvailable();
                    break;
                case 4:
                    enabled = backingModel.isStickersKeyboardEnabled();
                    break;
                case 5:
                    enabled = backingModel.isWatchedVideoSurveyEnabled();
                    break;
                case 6:
                    enabled = backingModel.isAwesomeAdsEnabled();
                    break;
                case 7:
                    enabled = backingModel.isOnboardingRewardEnabled();
                    break;
                case 8:
                    enabled = backingModel.isWhatsNewSurveyEnabled();
                    break;
                default:
                    // Reached only for an ordinal with no case, which means Feature gained a
                    // constant this switch does not handle.
                    throw new i();
            }
        } else {
            // A null model, from not yet loaded or a failed read or parse, turns every feature
            // off.
            enabled = false;
        }

        return enabled;
    }
}
