package app.featureflags.provider;

import app.featureflags.features.Feature;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function0;

/**
 * Provides very simple `enabled` check for all the features from the [BackingModel] supplied by the
 * function given in the constructor; every feature is disabled while no model is available.
 */
public final class FeatureFlagsProvider {
    public final Function0<Feature.BackingModel> backingModelProvider;

    public FeatureFlagsProvider(Function0<? extends Feature.BackingModel> backingModel) {
        this.backingModelProvider = (Function0<Feature.BackingModel>) backingModel;
    }

    public boolean isEnabled(Feature feature) {
        Feature.BackingModel backingModel = this.backingModelProvider.invoke();
        boolean enabled;
        if (backingModel != null) {
            // Cases follow the declaration order of Feature constants, so reordering or inserting
            // a constant in Feature silently remaps every flag; add a case here whenever a
            // constant is added.
            switch (feature.ordinal()) {
                case 0:
                    // The file has no app version to compare with; the decisions compare versions.
                    enabled = false;
                    break;
                case 1:
                    enabled = backingModel.getReactedVideoSurvey();
                    break;
                case 2:
                    enabled = backingModel.getPushNotifications();
                    break;
                case 3:
                    enabled = false;
                    break;
                case 4:
                    enabled = backingModel.getStickersKeyboard();
                    break;
                case 5:
                    enabled = backingModel.getWatchedVideoSurvey();
                    break;
                case 6:
                    enabled = backingModel.getAwesomeAds();
                    break;
                case 7:
                    enabled = backingModel.getOnboardingReward();
                    break;
                case 8:
                    enabled = backingModel.getWhatsNewSurvey();
                    break;
                default:
                    // Reached only for an ordinal with no case, which means Feature gained a
                    // constant this switch does not handle.
                    throw new NoWhenBranchMatchedException();
            }
        } else {
            // A null model, from not yet loaded or a failed read or parse, turns every feature
            // off.
            enabled = false;
        }

        return enabled;
    }
}
