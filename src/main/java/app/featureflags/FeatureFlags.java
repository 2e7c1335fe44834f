package app.featureflags;

import app.featureflags.features.Feature;
import app.featureflags.loaders.LocalFeatureFlags;
import app.featureflags.provider.FeatureFlagsProvider;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Implementation of [FeatureDecision] backed by the flags of [LocalFeatureFlags].
 */
public final class FeatureFlags implements FeatureDecision {
    /**
     * Stored, but no method in this class reads it.
     */
    public final String appVersion;
    public final LocalFeatureFlags localFeatureFlagsLoader;
    public final FeatureFlagsProvider featureFlagsProvider;

    public FeatureFlags(String appVersion, LocalFeatureFlags localFeatureFlagsLoader) {
        // The provider reads the loader's model through a getter on every check, so a later
        // loadBackingModel call takes effect without rebuilding this object.
        FeatureFlagsProvider provider = new FeatureFlagsProvider(new LocalFeatureFlagsGetter(localFeatureFlagsLoader));
        this.appVersion = appVersion;
        this.localFeatureFlagsLoader = localFeatureFlagsLoader;
        this.featureFlagsProvider = provider;
    }

    @Override
    public boolean isUpdateAvailable() {
        // The app version is not compared, so no update is ever required.
        return false;
    }

    @Override
    public Object fetch(Continuation<? super Unit> continuation) {
        // The loader returns Unit, so this always completes without suspending and reports Unit
        // once the model is stored.
        Object result = this.localFeatureFlagsLoader.loadBackingModel();
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    @Override
    public boolean isPushNotificationsEnabled() {
        // Each check returns false until fetch has stored a parsed model.
        return this.featureFlagsProvider.isEnabled(Feature.PushNotifications);
    }

    @Override
    public boolean isReactedVideoSurveyEnabled() {
        return this.featureFlagsProvider.isEnabled(Feature.ReactedVideoSurvey);
    }

    @Override
    public boolean isOnboardingRewardEnabled() {
        return this.featureFlagsProvider.isEnabled(Feature.OnboardingReward);
    }

    @Override
    public boolean isAwesomeAdsEnabled() {
        return this.featureFlagsProvider.isEnabled(Feature.AwesomeAds);
    }

    @Override
    public boolean isWhatsNewSurveyEnabled() {
        return this.featureFlagsProvider.isEnabled(Feature.WhatsNewSurvey);
    }

    @Override
    public boolean isStickersKeyboardEnabled() {
        return this.featureFlagsProvider.isEnabled(Feature.StickersKeyboard);
    }

    @Override
    public boolean isWatchedVideoSurveyEnabled() {
        return this.featureFlagsProvider.isEnabled(Feature.WatchedVideoSurvey);
    }
}
