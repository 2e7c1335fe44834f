package com.mivolor.audacity.screens.onboarding

import android.app.Activity
import android.os.Looper
import android.view.View
import app.store.StoreHolder
import com.evnofen.video.app.R
import host.TestBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class OnboardingJobsTest {
    /** Runs the main looper until the screen starts another Activity (or the time is up). */
    private fun nextStarted(activity: Activity, millis: Long = 5000): String? {
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            shadowOf(activity).nextStartedActivity?.let { return it.component?.className }
            Thread.sleep(20)
        }
        return null
    }

    /** What the backend answers to a GET (no session needed). */
    private fun backendGet(path: String) = URL(TestBackend.backend.apiBaseUrl() + path).readText()

    @Test
    fun letsGoCreatesAnAccount() {
        TestBackend.backend
        val screen = Robolectric.buildActivity(OnboardingInitialActivity::class.java).setup().get()
        screen.findViewById<View>(R.id.lets_go_button).performClick()
        assertEquals(OnboardingFollowGamesActivity::class.java.name, nextStarted(screen))
        val me = StoreHolder.store.state.sessionState.loggedUser.id
        assertTrue(backendGet("users/$me/homies").contains("TeamHQ"))
    }
}
