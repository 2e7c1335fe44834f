package app.featureflags.provider;

import app.featureflags.features.CommonFeature;
import w.i;

/**
 * Provides very simple `enabled` check for all the features from the [BackingModel] supplied by the
 * function given in the constructor; every feature is disabled while no model is available.
 */
public final class SecondaryFeatureFlagsProvider {
    public final w.z.b.a<CommonFeature.BackingModel> backingModelProvider;

    public SecondaryFeatureFlagsProvider(w.z.b.a<? extends CommonFeature.BackingModel> backingModel) {
        this.backingModelProvider = (w.z.b.a<CommonFeature.BackingModel>) backingModel;
    }

    public boolean isEnabled(CommonFeature feature) {
        CommonFeature.BackingModel backingModel = this.backingModelProvider.d();
        boolean enabled;
        if (backingModel != null) {
            // Cases follow CommonFeature's declaration order, which has no update-required entry,
            // so indices run one lower than in FeatureFlagsProvider; keep both switches in step
            // with their own enums.
            switch (feature.ordinal()) {
                case 0:
                    enabled = backingModel.isReactedVideoSurveyEnabled();
                    break;
                case 1:
                    enabled = backingModel.isPushNotificationsEnabled();
                    break;
                case 2:
                    enabled = backingModel.isUpdateAvailable();
                    break;
                case 3:
                    enabled = backingModel.isStickersKeyboardEnabled();
                    break;
                case 4:
                    enabled = backingModel.isWatchedVideoSurveyEnabled();
                    break;
                case 5:
                    enabled = backingModel.isAwesomeAdsEnabled();
                    break;
                case 6:
                    enabled = backingModel.isOnboardingRewardEnabled();
                    break;
                case 7:
                    enabled = backingModel.isWhatsNewSurveyEnabled();
                    break;
                default:
                    // Reached only for a CommonFeature ordinal with no case here.
                    throw new i();
            }
        } else {
            // With no model, every feature reads as disabled.
            enabled = false;
        }

        return enabled;
    }
}
