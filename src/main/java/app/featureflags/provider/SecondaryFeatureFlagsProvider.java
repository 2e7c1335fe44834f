package app.featureflags.provider;

import app.featureflags.features.CommonFeature;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function0;

/**
 * Provides very simple `enabled` check for all the features from the [BackingModel] supplied by the
 * function given in the constructor; every feature is disabled while no model is available.
 */
public final class SecondaryFeatureFlagsProvider {
    public final Function0<CommonFeature.BackingModel> backingModelProvider;

    public SecondaryFeatureFlagsProvider(Function0<? extends CommonFeature.BackingModel> backingModel) {
        this.backingModelProvider = (Function0<CommonFeature.BackingModel>) backingModel;
    }

    public boolean isEnabled(CommonFeature feature) {
        CommonFeature.BackingModel backingModel = this.backingModelProvider.invoke();
        boolean enabled;
        if (backingModel != null) {
            // Cases follow CommonFeature's declaration order, which has no update-required entry,
            // so indices run one lower than in FeatureFlagsProvider; keep both switches in step
            // with their own enums.
            switch (feature.ordinal()) {
                case 0:
                    enabled = backingModel.getReactedVideoSurvey();
                    break;
                case 1:
                    enabled = backingModel.getPushNotifications();
                    break;
                case 2:
                    // CommonFeatureDecision compares the versions itself.
                    enabled = false;
                    break;
                case 3:
                    enabled = backingModel.getStickersKeyboard();
                    break;
                case 4:
                    enabled = backingModel.getWatchedVideoSurvey();
                    break;
                case 5:
                    // The remote flags have no awesomeAds.
                    enabled = false;
                    break;
                case 6:
                    enabled = backingModel.getOnboardingReward();
                    break;
                case 7:
                    enabled = backingModel.getWhatsNewSurvey();
                    break;
                default:
                    // Reached only for a CommonFeature ordinal with no case here.
                    throw new NoWhenBranchMatchedException();
            }
        } else {
            // With no model, every feature reads as disabled.
            enabled = false;
        }

        return enabled;
    }
}
