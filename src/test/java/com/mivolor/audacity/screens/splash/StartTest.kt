package com.mivolor.audacity.screens.splash

import android.widget.TextView
import com.evnofen.video.app.R
import app.di.AppModule
import com.mivolor.audacity.MyApplication
import com.mivolor.audacity.screens.onboarding.OnboardingInitialActivity
import com.mivolor.audacity.screens.tabs.TabsActivity
import host.AppHost
import host.TestBackend
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The app starts from the launcher: splash, session restore, flags, then the screen the onboarding state picks. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    companion object {
        @BeforeClass @JvmStatic fun backend() { TestBackend.backend }
    }

    // The app's store (a static, opened once per class loader) outlives the test's application: start each test uninstalled.
    @Before fun uninstall() { AppModule.preferences.edit().clear().commit() }

    @Test
    fun freshInstallOpensOnboarding() {
        val screen = AppHost.launch(3000)
        assertTrue(screen.javaClass.name, screen is OnboardingInitialActivity)
        assertEquals("Let's go", screen.findViewById<TextView>(R.id.lets_go_button).text.toString())
    }

    @Test
    fun storedSessionOpensTabs() {
        // Sign in as the sign-in screen does: the session and the onboarding flags are stored.
        val signedIn = CountDownLatch(1)
        MyApplication.getInstance().dependencyInjector.utilsModule.provideAuthController().apply {
            setOnLoggedIn { signedIn.countDown() }
            setOnLoadResult { error(it) }
            setOnError { throw it }
            login("alice", "alicepass")
        }
        // The login runs on the main dispatcher: run the main looper while waiting.
        val end = System.currentTimeMillis() + 10000
        while (signedIn.count > 0 && System.currentTimeMillis() < end) { org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle(); Thread.sleep(50) }
        assertEquals(0L, signedIn.count)
        val screen = AppHost.launch(3000)
        assertTrue(screen.javaClass.name, screen is TabsActivity)
    }

    @Test
    fun mandatoryVersionAboveTheAppsBlocksTheStart() {
        val flags = TestBackend.backend.featureFlags
        val versions = flags["versions"]
        flags["versions"] = mapOf("suggestedVersion" to "9.0.0", "mandatoryVersion" to "9.0.0")
        try {
            val screen = AppHost.launch(3000)
            assertTrue(screen.javaClass.name, screen is SplashActivity)
            val dialog = ShadowDialog.getLatestDialog()
            assertTrue(dialog.isShowing)
            assertEquals(screen.getString(R.string.dialog_hard_update_title), dialog.findViewById<TextView>(R.id.dialog_standard_title).text.toString())
        } finally {
            flags["versions"] = versions
        }
    }
}
