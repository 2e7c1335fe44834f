package com.mivolor.audacity.screens.tabs

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import app.di.AppComponent
import com.evnofen.video.app.R
import com.mivolor.audacity.MyApplication
import com.mivolor.audacity.screens.profile.ProfileActivity
import com.mivolor.audacity.screens.subscribers.SubscribersActivity
import host.AppHost
import host.TestBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w480dp-h2400dp") // tall enough for every row of the lists
class TabsJobsTest {
    companion object {
        @BeforeClass @JvmStatic
        fun backend() { TestBackend.backend }
    }

    private val app get() = MyApplication.getInstance().dependencyInjector as AppComponent

    /** Runs the main looper until [done] holds (or a few seconds pass); the network answers off it. */
    private fun settle(done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + 20000
        while (!done() && System.currentTimeMillis() < end) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        return done()
    }

    private fun texts(v: View): List<String> =
        if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) } else listOfNotNull((v as? TextView)?.text?.toString())

    /** Whether the screen comes to show [text]; prints the screen when it doesn't. */
    private fun shows(a: Activity, text: String) =
        settle { texts(a.window.decorView).any { text in it } }.also { if (!it) AppHost.print(a) }

    /**
     * Signs in through the app's login flow, as its sign-in screen does. Only once per test: a second
     * test's sign-in ends with a load result and no log-in (the app keeps some state in statics).
     */
    private fun signIn(name: String) {
        var done = false
        var failure: Any? = null
        app.utilsModule.provideUseCaseRegistry().apply {
            setOnLoggedIn { done = true }
            setOnError { failure = it }
            setOnLoadResult { }
            login(name, name + "pass")
        }
        assertTrue("sign-in: $failure", settle { done || failure != null } && done)
    }

    private fun tabs() = Robolectric.buildActivity(TabsActivity::class.java).setup().get()

    private fun click(a: Activity, id: Int) {
        assertTrue(settle { a.findViewById<View>(id) != null })
        a.findViewById<View>(id).performClick()
    }

    @Test
    fun eachTabButtonOpensItsTab() {
        signIn("alice")
        // The tabs, each from its button.
        val tabs = tabs()
        click(tabs, R.id.search_tab_button)
        assertTrue(settle { tabs.findViewById<EditText>(R.id.search_input_edit_text) != null })
        click(tabs, R.id.alerts_tab_button)
        assertTrue(shows(tabs, "Alerts"))
        click(tabs, R.id.profile_tab_button)
        assertTrue(shows(tabs, "alice"))
        click(tabs, R.id.video_tab_button)
        assertTrue(shows(tabs, "quadara"))
        // A user's profile screen, and from it that user's fans.
        val profile = Robolectric.buildActivity(ProfileActivity::class.java,
            Intent(MyApplication.getInstance(), ProfileActivity::class.java).putExtra("user_id", "u1")).setup().get()
        assertTrue(shows(profile, "Hi, I'm alice!"))
        click(profile, R.id.subscribers_label)
        val next = shadowOf(profile).nextStartedActivity
        assertEquals(SubscribersActivity::class.java.name, next.component?.className)
        assertEquals("u1", next.getStringExtra("user_id"))
    }
}
