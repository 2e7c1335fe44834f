/*
 * Fetches remote feature flags for the current platform and keeps the latest result for the flag
 * providers to read.
 */
package app.featureflags.loaders

import app.api.featureflags.KeyedApi
import app.featureflags.features.CommonFeature as RemoteFeatureFlags
import e.a.a.b.d.f.platform.PlatformName

internal class RemoteFeatureFlagsLoader(
  private val api: KeyedApi<RemoteFeatureFlags.BackingModel>,
  private val platformUtils: PlatformName
) {

  /**
   * This stays null until a fetch succeeds. A later failed fetch sets it back to null.
   */
  var backingModel: RemoteFeatureFlags.BackingModel? = null
    private set

  suspend fun fetch() {
    // Any failure leaves the flags unset.
    backingModel = try {
      // The platform name selects which flags to fetch.
      api.fetch(platformUtils.platform)
    } catch (e: Throwable) {
      null
    }
  }

}
