package app.featureflags

import app.api.featureflags.KeyedApi
import app.featureflags.features.CommonFeature
import app.featureflags.features.Feature
import app.featureflags.loaders.LocalFeatureFlags
import app.featureflags.loaders.RemoteFeatureFlagsLoader
import e.a.a.b.d.f.platform.PlatformName
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import java.lang.reflect.Proxy

class CommonFeatureDecisionTest {

    /** A decoded flag set in which only the named flags are on. */
    private inline fun <reified T> flags(vararg on: String): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            if (method.returnType == java.lang.Boolean.TYPE) method.name.removePrefix("get") in on else null
        } as T

    private fun decide(local: Feature.BackingModel, remote: CommonFeature.BackingModel): FeatureDecision {
        val localLoader = LocalFeatureFlags({ "{}" }, "release.flags.json", { local })
        val api = object : KeyedApi<CommonFeature.BackingModel> {
            override suspend fun fetch(input: String) = remote
        }
        val decision = CommonFeatureDecision("1.87.1", localLoader, RemoteFeatureFlagsLoader(api, PlatformName { "android" }))
        runBlocking { decision.fetch() }
        return decision
    }

    @Test
    fun localOnRemoteOffIsOff() {
        val decision = decide(flags("PushNotifications", "AwesomeAds"), flags())
        assertFalse(decision.isPushNotificationsEnabled())
        // Ads follow the local flag alone.
        assertTrue(decision.isAwesomeAdsEnabled())
    }

    @Test
    fun bothOnIsOn() {
        val decision = decide(flags("PushNotifications"), flags("PushNotifications"))
        assertTrue(decision.isPushNotificationsEnabled())
        assertFalse(decision.isStickersKeyboardEnabled())
    }
}
