/*
 * Starts the app as the launcher would, through AppHost, and checks which screen the start lands
 * on. Cases: the onboarding intro on a fresh install, tabs with a stored session, the load-failed
 * dialog when the session is refused, the hard-update dialog, and the first unfinished onboarding
 * step after a restart. Analytics checks read backend.events(), which keeps events from earlier
 * tests. Each check therefore counts only what was added after a baseline taken first. One test
 * also opens every activity in the manifest and requires each to reach RESUMED.
 */
package com.mivolor.audacity.screens.splash

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.evnofen.video.app.R
import app.di.AppModule
import app.onboarding.flow.GameCardView
import com.mivolor.audacity.screens.onboarding.OnboardingFollowGamesActivity
import com.mivolor.audacity.screens.onboarding.OnboardingFollowUsersActivity
import com.mivolor.audacity.screens.onboarding.OnboardingInitialActivity
import com.mivolor.audacity.screens.tabs.TabsActivity
import host.AppHost
import host.ScreenTest
import host.Screens
import host.TestBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The app starts from the launcher: splash, session restore, flags, then the screen the onboarding state picks. */
class StartTest : ScreenTest() {
    // The app's store (a static, opened once per class loader) outlives the test's application: start each test uninstalled.
    @Before fun uninstall() { AppModule.preferences.edit().clear().commit() }

    @Test
    fun freshInstallOpensOnboarding() {
        // Counts first_time_open events.
        val opens = { TestBackend.backend.events().count { it["name"] == "first_time_open" } }
        // Counts views of the onboarding intro screen.
        val intros = { TestBackend.backend.events().count { it["name"] == "area_viewed" && (it["data"] as Map<*, *>)["area"] == "onboarding_initial_screen" } }
        // Baselines are taken because events from earlier tests stay in the backend.
        val before = opens()
        val introsBefore = intros()
        val screen = AppHost.launch(3000)
        assertTrue(screen.javaClass.name, screen is OnboardingInitialActivity)
        assertEquals("Let's go", screen.findViewById<TextView>(R.id.lets_go_button).text.toString())
        // Reported on a fresh install (once per middleware: each test's Application adds one to the shared static store), not after.
        assertTrue(Screens.settle { opens() > before })
        // Lets late events arrive before the counts are compared.
        Screens.pause()
        val reported = opens()
        assertEquals(reported - before, intros() - introsBefore) // the intro's view, once as first_time_open
        // A second launch, with the stored state kept, must not report first_time_open again.
        AppHost.launch(3000)
        assertEquals(reported, opens())
    }

    @Test
    fun tryAgainReloadsTheUserAfterAFailedLoad() {
        val me = Screens.signIn("alice")
        // Ending the stored session makes the backend refuse the user load at start.
        TestBackend.backend.endSessions(me)
        val failed = AppHost.launch(3000)
        assertTrue(failed.javaClass.name, failed is InitialLoadFailedDialogActivity)
        failed.findViewById<View>(R.id.primary_button).performClick() // still refused: the screen stays
        Screens.pause()
        // No screen was started after the refused retry.
        assertNull(shadowOf(failed).peekNextStartedActivity())
        Screens.signIn("alice") // a session the backend takes
        failed.findViewById<View>(R.id.primary_button).performClick()
        // Once the session works, the retry goes on to the tabs.
        assertTrue(Screens.settle { shadowOf(failed).peekNextStartedActivity()?.component?.className == TabsActivity::class.java.name })
    }

    @Config(qualifiers = "w411dp-h891dp-420dpi") // 1080x2340 px, a 6.1 inch phone
    @Test
    fun anOrdinaryPhoneReportsItselfAsAPhone() {
        // Only events sent after this count are checked.
        val before = TestBackend.backend.events().size
        AppHost.launch(3000)
        assertTrue(Screens.settle { TestBackend.backend.events().size > before })
        // Reads the device kind from the session data of each new event.
        val devices = TestBackend.backend.events().drop(before).map { (it["session"] as Map<*, *>)["device"] }
        // Every new event must report "phone". The message lists what was sent.
        assertEquals(devices.toString(), setOf("phone"), devices.toSet())
    }

    @Test
    fun storedSessionOpensTabs() {
        Screens.signIn("alice") // as the sign-in screen does: the session and the onboarding flags are stored
        val screen = AppHost.launch(3000)
        // With a session and the onboarding flags stored, the start skips onboarding.
        assertTrue(screen.javaClass.name, screen is TabsActivity)
    }

    @Test
    fun mandatoryVersionAboveTheAppsBlocksTheStart() {
        val flags = TestBackend.backend.featureFlags
        // The old value is kept so the finally block can restore the shared flags.
        val versions = flags["versions"]
        flags["versions"] = mapOf("suggestedVersion" to "9.0.0", "mandatoryVersion" to "9.0.0")
        try {
            val screen = AppHost.launch(3000)
            // A blocking version keeps the start on the splash screen.
            assertTrue(screen.javaClass.name, screen is SplashActivity)
            val dialog = ShadowDialog.getLatestDialog()
            assertTrue(dialog.isShowing)
            // The dialog shown is the hard-update one, identified by its title.
            assertEquals(screen.getString(R.string.dialog_hard_update_title), dialog.findViewById<TextView>(R.id.dialog_standard_title).text.toString())
        } finally {
            flags["versions"] = versions
        }
    }

    @Test
    fun aRestartGoesOnAtTheFirstUnfinishedStep() {
        val intro = AppHost.launch(3000)
        intro.findViewById<View>(R.id.lets_go_button).performClick() // the carousel is done and an account made
        assertTrue(Screens.settle { shadowOf(intro).peekNextStartedActivity() != null })
        val games = AppHost.launch(3000) // the app starts again
        // After the restart, the start opens the follow-games step.
        assertTrue(games.javaClass.name, games is OnboardingFollowGamesActivity)
        assertTrue(Screens.settle { Screens.texts(games.window.decorView).contains("Skaters") })
        val skaters = Screens.views(games.window.decorView).single { it is TextView && it.text.toString() == "Skaters" }
        // Walks up from the "Skaters" text to its game card and taps the card's clickable area.
        generateSequence(skaters) { it.parent as? View }.first { it is GameCardView }.findViewById<View>(R.id.game_constraint_view).performClick()
        // OK becomes enabled only once a game is chosen.
        assertTrue(Screens.settle { games.findViewById<View>(R.id.ok_button).isEnabled })
        games.findViewById<View>(R.id.ok_button).performClick() // the games are chosen
        assertTrue(Screens.settle { shadowOf(games).peekNextStartedActivity() != null })
        val users = AppHost.launch(3000)
        // With the games chosen, the next start opens the follow-users step.
        assertTrue(users.javaClass.name, users is OnboardingFollowUsersActivity)
    }

    /** Every Activity of the manifest opens (signed in, with the extras the navigator passes) and gets to RESUMED. */
    @Test
    fun everyScreenOpens() {
        val me = Screens.signIn("alice")
        // Carries every extra name the screens read, including both the "user_id" and "user-id"
        // spellings.
        val extras = Intent().putExtra("user_id", me).putExtra("user-id", me).putExtra("username", "alice")
            .putExtra("feed-item-id", TestBackend.backend.addFeedItem(me, "Speedrun", 30)).putExtra("channel-id", me)
            .putExtra("url", TestBackend.backend.apiBaseUrl()).putExtra("title", "Help")
        val app = RuntimeEnvironment.getApplication()
        // Lists every activity the app's manifest declares.
        val screens = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_ACTIVITIES).activities!!
        // Each failure becomes its class name plus up to 1500 characters of stack trace, so one
        // run reports every screen that fails.
        val failures = screens.mapNotNull { info ->
            runCatching {
                @Suppress("UNCHECKED_CAST")
                val a = Screens.open(Class.forName(info.name) as Class<Activity>, Intent(extras))
                Screens.pause(300)
                assertEquals(Lifecycle.State.RESUMED, (a as LifecycleOwner).lifecycle.currentState)
            }.exceptionOrNull()?.let { "${info.name}: ${it.stackTraceToString().take(1500)}" }
        }
        // Requires at least 32 activities, so an empty list cannot pass by default.
        assertTrue(screens.size >= 32)
        // Comparing against an empty string puts every failure in the assertion message.
        assertEquals("", failures.joinToString("\n"))
    }
}
