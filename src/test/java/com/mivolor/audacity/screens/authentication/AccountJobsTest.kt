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
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.robolectric.shadows.ShadowDialog
import androidx.recyclerview.widget.RecyclerView
import com.mivolor.audacity.screens.authentication.avatar.EditAvatarActivity
import com.mivolor.audacity.screens.authentication.email.UpdateEmailActivity
import com.mivolor.audacity.screens.authentication.forgotpassword.ForgotPasswordActivity
import com.mivolor.audacity.screens.authentication.password.UpdatePasswordActivity
import com.mivolor.audacity.screens.authentication.username.UpdateUsernameActivity
import com.mivolor.audacity.screens.settings.bio.UpdateBioActivity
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

    private var id = ""

    /** A new user (with an email), signed in through the sign-in screen. */
    private fun signedIn(): String {
        val name = "user" + (TestBackend.backend.hashCode() + System.nanoTime()).toString(36).takeLast(8)
        id = TestBackend.backend.addUser(name, "secret1", "$name@example.com")
        assertEquals(TabsActivity::class.java.name, shadowOf(signIn(name, "secret1")).nextStartedActivity.component!!.className)
        return name
    }

    private fun stored(field: String) = TestBackend.backend.account(id)[field]

    private fun Activity.click(id: Int) = findViewById<android.view.View>(id).performClick()

    @Test
    fun forgotPasswordSendsTheEmail() {
        val name = signedIn()
        val a = Robolectric.buildActivity(ForgotPasswordActivity::class.java).setup().get()
        a.type(R.id.forgot_password_username_input, name)
        a.type(R.id.forgot_password_email_input, "$name@example.com")
        until { a.findViewById<Button>(R.id.forgot_password_button).isEnabled }
        a.click(R.id.forgot_password_button)
        until { ShadowDialog.getLatestDialog() != null }
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
    }

    @Test
    fun changeUsername() {
        signedIn()
        val a = Robolectric.buildActivity(UpdateUsernameActivity::class.java).setup().get()
        a.type(R.id.select_username_input, "renamed$id")
        until { a.findViewById<Button>(R.id.select_username_button).isEnabled }
        a.click(R.id.select_username_button)
        until { a.isFinishing }
        assertTrue(a.isFinishing)
        assertEquals("renamed$id", stored("name"))
    }

    @Test
    fun changePassword() {
        signedIn()
        val a = Robolectric.buildActivity(UpdatePasswordActivity::class.java).setup().get()
        a.type(R.id.update_password_input, "another2")
        until { a.findViewById<Button>(R.id.update_password_button).isEnabled }
        a.click(R.id.update_password_button)
        until { a.isFinishing }
        assertTrue(a.isFinishing)
        assertEquals("another2", stored("password"))
    }

    @Test
    fun changeEmail() {
        signedIn()
        val a = Robolectric.buildActivity(UpdateEmailActivity::class.java).setup().get()
        a.type(R.id.update_email_input, "new$id@example.com")
        until { a.findViewById<Button>(R.id.update_email_button).isEnabled }
        a.click(R.id.update_email_button)
        until { a.isFinishing }
        assertTrue(a.isFinishing)
        assertEquals("new$id@example.com", stored("email"))
    }

    @Test
    fun changeBio() {
        signedIn()
        val a = Robolectric.buildActivity(UpdateBioActivity::class.java).setup().get()
        a.type(R.id.update_bio_input, "Speedruns on Sundays")
        until(1000) { false }
        a.click(R.id.update_bio_submit_button)
        until { a.isFinishing }
        assertTrue(a.isFinishing)
        assertEquals("Speedruns on Sundays", stored("bio"))
    }

    @Test
    fun changeAvatar() {
        signedIn()
        val a = Robolectric.buildActivity(EditAvatarActivity::class.java).setup().get()
        val list = a.findViewById<RecyclerView>(R.id.main_recycler_view)
        until { list.childCount > 1 }
        list.getChildAt(1).findViewById<android.view.View>(R.id.avatar_image).performClick()
        until(1000) { false }
        a.click(R.id.ok_button)
        until { a.isFinishing }
        assertTrue(a.isFinishing)
        assertEquals("avatar-2", stored("avatar"))
    }

    @Test
    fun refusals() {
        val name = signedIn()
        val u = Robolectric.buildActivity(UpdateUsernameActivity::class.java).setup().get()
        u.type(R.id.select_username_input, "bob")
        until { u.text(R.id.select_username_error).isNotEmpty() }
        assertEquals(u.getString(R.string.auth_error_username_already_taken), u.text(R.id.select_username_error))
        assertFalse(u.findViewById<Button>(R.id.select_username_button).isEnabled)

        val e = Robolectric.buildActivity(UpdateEmailActivity::class.java).setup().get()
        e.type(R.id.update_email_input, "not-an-email")
        until { e.text(R.id.update_email_error).isNotEmpty() }
        assertFalse(e.findViewById<Button>(R.id.update_email_button).isEnabled)
        assertEquals("$name@example.com", stored("email"))
    }
}
