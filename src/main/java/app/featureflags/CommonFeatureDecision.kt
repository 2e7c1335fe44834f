/*
 * Decides which features are on by combining a local flag source with a remote one. Most checks
 * need both sources to enable a feature. The update check compares the remote mandatory version
 * with the app's own. Call fetch first so that both loaders hold a backing model.
 */
package app.featureflags

import app.featureflags.features.Feature as LocalFeatureFlags
import app.featureflags.features.CommonFeature as RemoteFeatureFlags
import app.featureflags.loaders.LocalFeatureFlags as LocalFeatureFlagsLoader
import app.featureflags.loaders.RemoteFeatureFlagsLoader
import app.featureflags.provider.FeatureFlagsProvider
import app.featureflags.provider.SecondaryFeatureFlagsProvider

internal class CommonFeatureDecision(
  private val appVersion: String,
  private val localFeatureFlagsLoader: LocalFeatureFlagsLoader,
  private val remoteFeatureFlagsLoader: RemoteFeatureFlagsLoader
) : FeatureDecision {

  /**
   * The lambdas read each loader's current backingModel on every call, so results fetched later
   * show up without building new providers.
   */
  private val localFeatureFlagsProvider =
    FeatureFlagsProvider { localFeatureFlagsLoader.backingModel }
  private val remoteFeatureFlagsProvider =
    SecondaryFeatureFlagsProvider { remoteFeatureFlagsLoader.backingModel }

  override fun isUpdateAvailable(): Boolean {
    val featureFlags = remoteFeatureFlagsProvider.backingModelProvider()
    // With no remote model, before a fetch or after a failed one, no update is reported.
    val appVersion = featureFlags?.versions ?: return false
    // Versions are compared by their dot-separated numbers, so 1.87.1 is newer than 1.9.0.
    val (mandatory, current) = listOf(appVersion.mandatoryVersion, this.appVersion).map { v -> v.split('.').map { it.toIntOrNull() ?: 0 } }
    // Shorter versions are padded with zeros and non-numeric parts count as 0. For example,
    // mandatory 2.1 against current 2.0.5 gives [2,1,0] minus [2,0,5], which is [0,1,-5]. The
    // first nonzero entry is 1, so an update is reported. Equal versions give all zeros and return
    // false.
    val diff = (0 until maxOf(mandatory.size, current.size)).map { mandatory.getOrElse(it) { 0 } - current.getOrElse(it) { 0 } }
    return (diff.firstOrNull { it != 0 } ?: 0) > 0
  }

  override fun isPushNotificationsEnabled(): Boolean {
    return localFeatureFlagsProvider.isEnabled(LocalFeatureFlags.PushNotifications)
      && remoteFeatureFlagsProvider.isEnabled(RemoteFeatureFlags.PushNotifications)
  }

  override fun isReactedVideoSurveyEnabled(): Boolean {
    return localFeatureFlagsProvider.isEnabled(LocalFeatureFlags.ReactedVideoSurvey)
      && remoteFeatureFlagsProvider.isEnabled(RemoteFeatureFlags.ReactedVideoSurvey)
  }

  override fun isOnboardingRewardEnabled(): Boolean {
    return localFeatureFlagsProvider.isEnabled(LocalFeatureFlags.OnboardingReward)
      && remoteFeatureFlagsProvider.isEnabled(RemoteFeatureFlags.OnboardingReward)
  }

  /**
   * Only the local flag gates ads and the remote flags play no part.
   */
  override fun isAwesomeAdsEnabled(): Boolean {
    return localFeatureFlagsProvider.isEnabled(LocalFeatureFlags.AwesomeAds)
  }

  override fun isWhatsNewSurveyEnabled(): Boolean {
    return localFeatureFlagsProvider.isEnabled(LocalFeatureFlags.WhatsNewSurvey)
      && remoteFeatureFlagsProvider.isEnabled(RemoteFeatureFlags.WhatsNewSurvey)
  }

  override fun isStickersKeyboardEnabled(): Boolean {
    return localFeatureFlagsProvider.isEnabled(LocalFeatureFlags.StickersKeyboard)
      && remoteFeatureFlagsProvider.isEnabled(RemoteFeatureFlags.StickersKeyboard)
  }

  override fun isWatchedVideoSurveyEnabled(): Boolean {
    return localFeatureFlagsProvider.isEnabled(LocalFeatureFlags.WatchedVideoSurvey)
      && remoteFeatureFlagsProvider.isEnabled(RemoteFeatureFlags.WatchedVideoSurvey)
  }

  /**
   * The local model is loaded before the remote fetch starts.
   */
  override suspend fun fetch() {
    localFeatureFlagsLoader.loadBackingModel()
    remoteFeatureFlagsLoader.fetch()
  }
}
