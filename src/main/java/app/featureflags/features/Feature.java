package app.featureflags.features;

/**
 * Features of the local flags file (release.flags.json), in the order FeatureFlagsProvider switches
 * on.
 */
public enum Feature {
    /**
     * Only this enum has UpdateRequired; CommonFeature has no counterpart.
     */
    UpdateRequired,
    ReactedVideoSurvey,
    PushNotifications,
    UpdateAvailable,
    StickersKeyboard,
    WatchedVideoSurvey,
    AwesomeAds,
    OnboardingReward,
    WhatsNewSurvey;

    /**
     * The local flags as decoded from the file.
     */
    public interface BackingModel {
        boolean getAwesomeAds();

        boolean getWhatsNewSurvey();

        boolean getWatchedVideoSurvey();

        boolean getReactedVideoSurvey();

        boolean getPushNotifications();

        boolean getStickersKeyboard();

        /**
         * Decoded but with no matching constant here, as with getDragDropSquads.
         */
        boolean getCameraRoll();

        boolean getDragDropSquads();

        boolean getOnboardingReward();
    }
}
