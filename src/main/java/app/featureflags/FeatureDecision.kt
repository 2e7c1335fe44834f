package app.featureflags

/**
 * Which features are on for this install, and whether a newer app version is mandatory. Checks read
 * what the last [fetch] loaded.
 */
interface FeatureDecision {

  fun isUpdateAvailable(): Boolean

  fun isPushNotificationsEnabled(): Boolean

  fun isReactedVideoSurveyEnabled(): Boolean

  fun isOnboardingRewardEnabled(): Boolean

  fun isAwesomeAdsEnabled(): Boolean

  fun isWhatsNewSurveyEnabled(): Boolean

  fun isStickersKeyboardEnabled(): Boolean

  fun isWatchedVideoSurveyEnabled(): Boolean

  /**
   * Suspends; the checks above reflect only fetches that have completed.
   */
  suspend fun fetch()
}
