/*
 * Drives the sign-in, password-reset and account-editing screens under Robolectric, then checks
 * where each screen goes next and what the test backend holds for the account. The helpers type
 * into fields and wait with settle for a button to enable or a result to appear. They then read
 * the outcome from the shadow's started-activity queue, from a dialog or from the backend's
 * account record. Tests that edit the account first create and sign in a fresh user with signInNew
 * and keep its id in a field, which stored uses to read the record back from TestBackend.backend.
 */
package com.mivolor.audacity.screens.authentication

import android.app.Activity
import android.content.Intent
import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evnofen.video.app.R
import com.mivolor.audacity.screens.authentication.avatar.EditAvatarActivity
import com.mivolor.audacity.screens.authentication.email.UpdateEmailActivity
import com.mivolor.audacity.screens.authentication.forgotpassword.ForgotPasswordActivity
import com.mivolor.audacity.screens.authentication.password.UpdatePasswordActivity
import com.mivolor.audacity.screens.authentication.signin.SignInActivity
import com.mivolor.audacity.screens.gamewithmehub.gameusername.RobloxGameUsernameActivity
import com.mivolor.audacity.screens.authentication.username.UpdateUsernameActivity
import com.mivolor.audacity.screens.onboarding.OnboardingInitialActivity
import com.mivolor.audacity.screens.settings.bio.UpdateBioActivity
import com.mivolor.audacity.screens.tabs.TabsActivity
import host.ScreenTest
import host.Screens.follow
import host.Screens.open
import host.Screens.pause
import host.Screens.settle
import host.Screens.signInNew
import host.TestBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class AccountJobsTest : ScreenTest() {
    /**
     * These helpers act on views found by id in the given screen; text reads only what the view
     * shows at that moment, so callers waiting for a change wrap it in settle.
     */
    private fun Activity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)
    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()
    private fun Activity.click(id: Int) = findViewById<android.view.View>(id).performClick()

    /** Signs in on the sign-in screen as the user does. */
    private fun signIn(name: String, password: String, a: Activity = open(SignInActivity::class.java)): Activity {
        a.type(R.id.login_username_input, name)
        a.type(R.id.login_password_input, password)
        // Waits for the screen to enable the button, which it does once it accepts both fields;
        // the assert fails the test if that never happens.
        assertTrue(settle { a.findViewById<Button>(R.id.auth_button).isEnabled })
        a.click(R.id.auth_button)
        // Either outcome ends the wait: a started screen on success or error text on refusal.
        // Nothing is asserted here, and peek leaves the intent queued so callers can take it with
        // nextStartedActivity.
        settle { shadowOf(a).peekNextStartedActivity() != null || a.text(R.id.login_error).isNotEmpty() }
        return a
    }

    @Test
    fun signInOpensTheTabs() {
        // Takes the intent that signIn left queued; its component names the screen that was
        // started.
        val next = shadowOf(signIn("alice", "alicepass")).nextStartedActivity
        assertEquals(TabsActivity::class.java.name, next.component!!.className)
    }

    @Test
    fun theIntrosSignInLinkOpensSignInAndThenTheTabs() {
        val intro = open(OnboardingInitialActivity::class.java)
        val link = intro.findViewById<TextView>(R.id.sign_in_text_view)
        (link.text as Spanned).let { it.getSpans(0, it.length, ClickableSpan::class.java) }.single().onClick(link)
        val next = shadowOf(signIn("alice", "alicepass", follow(intro, SignInActivity::class.java))).nextStartedActivity
        assertEquals(TabsActivity::class.java.name, next.component!!.className)
    }

    /** Taps "Show" twice: the [field] shows the password (145), then hides it (129), editable throughout. */
    private fun showAndHide(a: Activity, field: Int) {
        val f = a.findViewById<EditText>(field)
        // Each click toggles the field once, so the first pass expects the shown type and the
        // second the hidden one; isEnabled checks that the field stays editable after each toggle.
        for (type in listOf(145, 129)) {
            a.click(R.id.toggle_show_password_button)
            assertTrue(settle { f.inputType == type } && f.isEnabled)
        }
    }

    @Test
    fun aWrongPasswordShowsTheError() {
        val a = signIn("alice", "wrongpass")
        assertEquals(a.getString(R.string.auth_error_bad_credentials), a.text(R.id.login_error))
        // A refused sign-in starts no screen.
        assertEquals(null, shadowOf(a).nextStartedActivity)
        showAndHide(a, R.id.login_password_input)
    }

    @Test
    fun showRevealsTheNewPassword() {
        // The id is kept so that stored could read this account, though this test checks only the
        // show toggle.
        id = signInNew()
        showAndHide(open(UpdatePasswordActivity::class.java), R.id.update_password_input)
    }

    /**
     * Id of the account that signInNew created for the running test; it stays empty until a test
     * signs one in, and stored looks up the backend record under it.
     */
    private var id = ""

    /**
     * Reads one field of the signed-in account straight from the backend, so a test checks what
     * was saved rather than what the screen shows.
     */
    private fun stored(field: String) = TestBackend.backend.account(id)[field]

    /** A new user signed in; opens the [type] screen, types [text] into [input], submits with [button] and waits for the screen to close. */
    private fun submit(type: Class<out Activity>, input: Int, text: String, button: Int) {
        id = signInNew()
        val a = open(type)
        a.type(input, text)
        assertTrue(settle { a.findViewById<android.view.View>(button).isEnabled })
        pause(1000) // typing is debounced
        a.click(button)
        // The tests read stored right after this, so they rely on the screen finishing only once
        // the save has reached the backend.
        assertTrue(settle { a.isFinishing })
    }

    @Test
    fun forgotPasswordSendsTheEmail() {
        id = signInNew()
        val name = stored("name")
        val a = open(ForgotPasswordActivity::class.java)
        a.type(R.id.forgot_password_username_input, name.toString())
        a.type(R.id.forgot_password_email_input, "$name@example.com")
        assertTrue(settle { a.findViewById<Button>(R.id.forgot_password_button).isEnabled })
        a.click(R.id.forgot_password_button)
        // Success shows a dialog rather than starting a screen, so the latest dialog is what's
        // checked.
        assertTrue(settle { ShadowDialog.getLatestDialog()?.isShowing == true })
    }

    @Test
    fun changeUsername() {
        submit(UpdateUsernameActivity::class.java, R.id.select_username_input, "renamed_one", R.id.select_username_button)
        assertEquals("renamed_one", stored("name"))
    }

    @Test
    fun changePassword() {
        submit(UpdatePasswordActivity::class.java, R.id.update_password_input, "another2", R.id.update_password_button)
        assertEquals("another2", stored("password"))
    }

    @Test
    fun changeEmail() {
        submit(UpdateEmailActivity::class.java, R.id.update_email_input, "new@example.com", R.id.update_email_button)
        assertEquals("new@example.com", stored("email"))
    }

    @Test
    fun legalLinksOpenThePagesTheyName() {
        id = signInNew()
        val a = open(UpdateEmailActivity::class.java)
        a.click(R.id.update_email_privacy_button)
        assertEquals("https://video.example.com/privacy#", shadowOf(a).nextStartedActivity.getStringExtra("url"))
        // The game-username screen is opened with the is_adult and user-id extras it reads;
        // onTosClicked is called directly instead of tapping a view.
        val g = open(RobloxGameUsernameActivity::class.java, Intent().putExtra("is_adult", false).putExtra("user-id", id))
        g.onTosClicked()
        assertEquals("https://video.example.com/terms#", shadowOf(g).nextStartedActivity.getStringExtra("url"))
    }

    @Test
    fun changeBio() {
        submit(UpdateBioActivity::class.java, R.id.update_bio_input, "Speedruns on Sundays", R.id.update_bio_submit_button)
        assertEquals("Speedruns on Sundays", stored("bio"))
    }

    @Test
    fun changeAvatar() {
        id = signInNew()
        val a = open(EditAvatarActivity::class.java)
        val list = a.findViewById<RecyclerView>(R.id.main_recycler_view)
        // More than one row must be laid out, because the row at index 1 is the one tapped.
        assertTrue(settle { list.childCount > 1 })
        list.getChildAt(1).findViewById<android.view.View>(R.id.avatar_image).performClick()
        pause(1000)
        a.click(R.id.ok_button)
        assertTrue(settle { a.isFinishing })
        // Picking the row at index 1 stores the value avatar-2.
        assertEquals("avatar-2", stored("avatar"))
    }

    @Test
    fun refusals() {
        id = signInNew()
        val u = open(UpdateUsernameActivity::class.java)
        // bob already exists on the backend, so the name check fails as soon as the name is typed,
        // with no submit pressed.
        u.type(R.id.select_username_input, "bob")
        assertTrue(settle { u.text(R.id.select_username_error).isNotEmpty() })
        assertEquals(u.getString(R.string.auth_error_username_already_taken), u.text(R.id.select_username_error))
        assertFalse(u.findViewById<Button>(R.id.select_username_button).isEnabled)

        val e = open(UpdateEmailActivity::class.java)
        e.type(R.id.update_email_input, "not-an-email")
        assertTrue(settle { e.text(R.id.update_email_error).isNotEmpty() })
        assertFalse(e.findViewById<Button>(R.id.update_email_button).isEnabled)
        // The refused address was never saved: the account keeps the email it was created with.
        assertEquals("${stored("name")}@example.com", stored("email"))
    }
}
