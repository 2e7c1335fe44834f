package com.mivolor.audacity.screens.authentication

import android.app.Activity
import android.os.Looper
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.evnofen.video.app.R
import com.mivolor.audacity.screens.authentication.signin.SignInActivity
import com.mivolor.audacity.screens.tabs.TabsActivity
import host.TestBackend
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AccountJobsTest {
    companion object {
        @BeforeClass @JvmStatic fun backend() { TestBackend.backend }
    }

    /** Runs the main looper until [done] holds (typing is debounced, calls resume off the main thread). */
    private fun until(millis: Long = 5000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + millis
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done() || System.currentTimeMillis() > end) return
            Thread.sleep(50)
        }
    }

    private fun Activity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)
    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /** Signs in on the sign-in screen as the user does. */
    private fun signIn(name: String, password: String): Activity {
        val a = Robolectric.buildActivity(SignInActivity::class.java).setup().get()
        a.type(R.id.login_username_input, name)
        a.type(R.id.login_password_input, password)
        until { a.findViewById<Button>(R.id.auth_button).isEnabled }
        a.findViewById<Button>(R.id.auth_button).performClick()
        until { shadowOf(a).peekNextStartedActivity() != null || a.text(R.id.login_error).isNotEmpty() }
        return a
    }

    @Test
    fun signInOpensTheTabs() {
        val next = shadowOf(signIn("alice", "alicepass")).nextStartedActivity
        assertEquals(TabsActivity::class.java.name, next.component!!.className)
    }

    @Test
    fun aWrongPasswordShowsTheError() {
        val a = signIn("alice", "wrongpass")
        assertEquals(a.getString(R.string.auth_error_bad_credentials), a.text(R.id.login_error))
        assertEquals(null, shadowOf(a).nextStartedActivity)
    }
}
