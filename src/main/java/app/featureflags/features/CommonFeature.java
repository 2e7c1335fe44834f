package app.featureflags.features;

import app.parsers.AppVersions;

/**
 * Features of the remote flags (GET /featureFlags), in the order SecondaryFeatureFlagsProvider
 * switches on.
 */
public enum CommonFeature {
    ReactedVideoSurvey,
    PushNotifications,
    UpdateAvailable,
    StickersKeyboard,
    WatchedVideoSurvey,
    AwesomeAds,
    OnboardingReward,
    WhatsNewSurvey;

    /**
     * The remote flags as decoded from the server's answer; it has no awesomeAds.
     */
    public interface BackingModel {
        boolean getWhatsNewSurvey();

        boolean getWatchedVideoSurvey();

        boolean getReactedVideoSurvey();

        boolean getPushNotifications();

        boolean getStickersKeyboard();

        /**
         * CameraRoll and dragDropSquads have getters here but no constant in this enum.
         */
        boolean getCameraRoll();

        boolean getDragDropSquads();

        boolean getOnboardingReward();

        /**
         * Versions come only with the remote flags; Feature.BackingModel has none.
         */
        AppVersions getVersions();
    }
}
