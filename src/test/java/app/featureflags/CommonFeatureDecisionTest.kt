/*
 * Checks how CommonFeatureDecision merges local and remote flag JSON. decide wraps a fixed local
 * JSON string in a LocalFeatureFlags loader and builds a remote loader whose API decodes a fixed
 * remote string. It creates the decision for app version 1.87.1 and runs fetch to completion
 * before any query is made.
 */
package app.featureflags

import app.api.featureflags.KeyedApi
import app.featureflags.features.CommonFeature
import app.featureflags.loaders.LocalFeatureFlags
import app.featureflags.loaders.RemoteFeatureFlagsLoader
import app.featureflags.parser.LocalFeatureFlagsModelParser
import app.featureflags.parser.RemoteFeatureFlagsModelParser
import e.a.a.b.d.f.platform.PlatformName
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class CommonFeatureDecisionTest {

    private fun decide(localJson: String, remoteJson: String): FeatureDecision {
        val localLoader = LocalFeatureFlags({ localJson }, "release.flags.json", LocalFeatureFlagsModelParser())
        val api = object : KeyedApi<CommonFeature.BackingModel> {
            override suspend fun fetch(input: String) = RemoteFeatureFlagsModelParser().decode(remoteJson)
        }
        // The 1.87.1 given here is the current version that mandatoryVersion is compared against.
        val decision = CommonFeatureDecision("1.87.1", localLoader, RemoteFeatureFlagsLoader(api, PlatformName { "android" }))
        runBlocking { decision.fetch() }
        return decision
    }

    @Test
    fun localOnRemoteOffIsOff() {
        val decision = decide("""{"pushNotifications": true, "awesomeAds": true}""", """{"pushNotifications": false}""")
        assertFalse(decision.isPushNotificationsEnabled())
        // Ads follow the local flag alone.
        assertTrue(decision.isAwesomeAdsEnabled())
    }

    @Test
    fun versionsCompareByTheirNumbers() {
        // Each pair is a mandatory version and whether it blocks. 1.9.0 is below 1.87.1 because 9
        // < 87 as numbers, even though "1.9" sorts after "1.87" as text. An equal version does not
        // block, while 2.0.0 and 1.87.2 do.
        for ((mandatory, blocks) in listOf("1.9.0" to false, "1.87.1" to false, "2.0.0" to true, "1.87.2" to true)) {
            val remote = """{"versions": {"suggestedVersion": "1.87.1", "mandatoryVersion": "$mandatory"}}"""
            // The mandatory version is used as the assertion message, so a failure names the case
            // that broke.
            assertEquals(mandatory, blocks, decide("{}", remote).isUpdateAvailable())
        }
    }

    @Test
    fun bothOnIsOn() {
        val decision = decide("""{"pushNotifications": true}""", """{"pushNotifications": true}""")
        assertTrue(decision.isPushNotificationsEnabled())
        // The stickers flag is absent from both JSON strings, so it reads as off.
        assertFalse(decision.isStickersKeyboardEnabled())
    }
}
