/*
 * Drives the settings screen and the dialogs it leads to, checking what the screens show, which
 * Activity each action starts and what the backend stored. The local open and follow wrap the ones
 * in Screens and add a pause so a screen's first loads finish. type pauses 1200 ms after setText
 * so input checks have run before the next step. The backend helper logs in through the HTTP API
 * with the "<name>pass" password and reads a path with the token it gets, so stored data is
 * checked apart from the app's own views.
 */
package com.mivolor.audacity.screens.settings

import android.app.Activity
import android.content.Intent
import android.view.MotionEvent
import android.view.View
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import com.evnofen.video.app.R
import com.mivolor.audacity.screens.authentication.email.UpdateEmailActivity
import com.mivolor.audacity.screens.authentication.password.UpdatePasswordActivity
import com.mivolor.audacity.screens.authentication.signin.SignInActivity
import com.mivolor.audacity.screens.authentication.username.UpdateUsernameActivity
import com.mivolor.audacity.screens.gamewithmehub.parentemail.ParentEmailActivity
import com.mivolor.audacity.screens.gamewithmehub.parentemail.ParentEmailSuccessActivity
import com.mivolor.audacity.screens.gamewithmehub.registerdialog.QuadaRaRegisterDialogActivity
import com.mivolor.audacity.screens.popups.InterruptDialogActivity
import com.mivolor.audacity.screens.settings.gameusernamesettings.GameUsernameSettingsActivity
import com.mivolor.audacity.screens.settings.pushnotificationdialogs.PushNotificationsParentEmailRequestDialogActivity
import com.mivolor.audacity.screens.webview.WebViewActivity
import host.AppHost
import host.ScreenTest
import host.Screens
import host.TestBackend
import com.mivolor.audacity.screens.gamewithmehub.gameusername.RobloxGameUsernameActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.net.HttpURLConnection
import java.net.URL

class SettingsJobsTest : ScreenTest() {
    /** Screens.open/follow, then a pause for the screen's first loads. */
    private fun <T : Activity> open(type: Class<T>, intent: Intent = Intent()): T = Screens.open(type, intent).also { Screens.pause() }
    /**
     * Like open, but for the Activity that from started; Screens.follow asserts its class first.
     */
    private fun <T : Activity> follow(from: Activity, type: Class<T>): T = Screens.follow(from, type).also { Screens.pause() }

    /**
     * The 1200 ms pause lets the screen check the text, so the enabled state and error text can be
     * asserted afterwards.
     */
    private fun Activity.type(id: Int, text: String) { findViewById<EditText>(id).setText(text); Screens.pause(1200) }
    /**
     * Asserts that the view is enabled first, so clicking a disabled button fails the test instead
     * of doing nothing.
     */
    private fun Activity.click(id: Int) = findViewById<View>(id).run { assertTrue(isEnabled); performClick(); Screens.pause() }
    /**
     * Dispatches a down and then an up MotionEvent at (1, 1) instead of calling performClick, so
     * the view receives real touch events.
     */
    private fun Activity.tap(id: Int) = findViewById<View>(id).run {
        for (a in intArrayOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) dispatchTouchEvent(MotionEvent.obtain(0, 0, a, 1f, 1f, 0))
        Screens.pause()
    }
    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /** What the backend stored, read as the user through its API. */
    private fun backend(name: String, path: String): String {
        // Calls the API base URL with any trailing slash removed, adds the bearer token and JSON
        // body when given, and returns the reply text; an error status makes inputStream throw.
        fun call(method: String, p: String, body: String?, token: String?) = (URL(TestBackend.backend.apiBaseUrl().trimEnd('/') + p).openConnection() as HttpURLConnection).run {
            requestMethod = method
            token?.let { setRequestProperty("Authorization", "Bearer $it") }
            body?.let { doOutput = true; setRequestProperty("Content-Type", "application/json"); outputStream.write(it.toByteArray()) }
            inputStream.reader().readText()
        }
        // Pulls sessionToken out of the login reply's JSON with a regex; the !! fails the test
        // when no token came back.
        val token = Regex("\"sessionToken\":\"([^\"]+)\"").find(call("POST", "/users/login", "{\"username\":\"$name\",\"password\":\"${name}pass\"}", null))!!.groupValues[1]
        return call("GET", path, null, token)
    }

    @Test
    fun notificationsToggleAsksParentEmailAndSendsIt() {
        AppHost.launch(1500) // the splash loads the feature flags that offer push notifications
        val me = Screens.signIn("bob")
        val settings = open(SettingsActivity::class.java)
        assertEquals("bob", settings.text(R.id.username_text_view))
        // Turning notifications on first asks for a parent's email through a dialog Activity.
        settings.findViewById<CompoundButton>(R.id.notification_toggle).performClick()
        // 3000 ms lets the toggle's work finish before the dialog it started is followed.
        Screens.pause(3000)
        val dialog = follow(settings, PushNotificationsParentEmailRequestDialogActivity::class.java)
        dialog.type(R.id.standard_email_input, "mum@example.com")
        // click asserts that ok is enabled, so the typed email must already have passed the check.
        dialog.click(R.id.ok_button)
        Screens.pause(2000)
        assertTrue(dialog.isFinishing)
        // The dialog hands the email back to its caller under the PARENT_EMAIL extra.
        assertEquals("mum@example.com", shadowOf(dialog).resultIntent.getStringExtra("PARENT_EMAIL"))
        // Sending the email must leave sendPushNotification true in bob's permissions at the
        // backend.
        assertTrue(backend("bob", "/users/$me/permissions").contains("\"sendPushNotification\":true"))
        // With the permission granted, the toggle stores the device's push token with the backend, and takes it back.
        val tokens = { TestBackend.backend.account(me)["pushTokens"] as Map<*, *> }
        settings.findViewById<CompoundButton>(R.id.notification_toggle).performClick()
        // Switching on must leave exactly one token, with the value "android".
        assertTrue(Screens.settle { tokens().values.toList() == listOf("android") })
        Screens.pause() // the app takes the backend's answer: the toggle is on
        // Switching off must remove every token and record a push_notifications_toggle_off event.
        settings.findViewById<CompoundButton>(R.id.notification_toggle).performClick()
        assertTrue(Screens.settle { tokens().isEmpty() })
        assertTrue(Screens.settle { TestBackend.backend.events().any { it["name"] == "push_notifications_toggle_off" } })
    }

    @Test
    fun rowsOpenTheScreensTheirLabelsName() {
        Screens.signIn("alice") // no email yet
        val settings = open(SettingsActivity::class.java)
        // Each row is tapped, and the next started Activity must be the screen that row names.
        for ((row, screen) in listOf(R.id.edit_password_overlay to UpdatePasswordActivity::class.java,
                R.id.edit_email_overlay to UpdateEmailActivity::class.java, R.id.get_help_overlay to WebViewActivity::class.java)) {
            settings.tap(row)
            assertEquals(screen.name, shadowOf(settings).nextStartedActivity?.component?.className)
            assertEquals(null, shadowOf(settings).nextStartedActivity) // one screen per tap
        }
        // Switch account, with no email: the dialog's buttons say what they do.
        for ((button, word, screen) in listOf(Triple(R.id.dialog_standard_action_button, "Add email", UpdateEmailActivity::class.java),
                Triple(R.id.dialog_standard_cancel_button, "Sign in", SignInActivity::class.java))) {
            // click pauses after clicking, so the dialog is up before ShadowDialog.getLatestDialog
            // reads it; each pass opens a new dialog.
            settings.click(R.id.switch_account_button)
            val dialog = ShadowDialog.getLatestDialog()
            // The label is checked before the click: the action button adds an email, the cancel
            // button goes to sign-in.
            assertEquals(word, dialog.findViewById<TextView>(button).text.toString())
            dialog.findViewById<View>(button).performClick()
            Screens.pause()
            assertEquals(screen.name, shadowOf(settings).nextStartedActivity?.component?.className)
        }
    }

    @Test
    fun gameUsernamesAreSaved() {
        val me = Screens.signIn("alice")
        val settings = open(SettingsActivity::class.java)
        settings.tap(R.id.edit_game_usernames_overlay)
        val screen = follow(settings, GameUsernameSettingsActivity::class.java)
        screen.type(R.id.roblox_username_input, "AliceRobloxPlayer_20") // the longest names allowed: 20 and 16
        screen.type(R.id.minecraft_username_input, "AliceCraftNo__16")
        // click asserts that save is enabled, so both names were accepted at their maximum
        // lengths.
        screen.click(R.id.game_username_action_button)
        Screens.pause(2000)
        assertTrue(screen.isFinishing)
        val kv = backend("alice", "/users/$me/kv")
        // The kv text serves as the assertion message, so a failure shows what was stored.
        assertTrue(kv, kv.contains("\"RobloxID\":\"AliceRobloxPlayer_20\"") && kv.contains("\"MinecraftID\":\"AliceCraftNo__16\""))
    }

    @Test
    fun savedChangesShowOnSettingsAtOnce() {
        // A name unique to the run, the last 9 base-36 digits of the clock, so the rename and
        // password change cannot collide with other tests' users.
        val name = "n" + java.lang.Long.toString(System.nanoTime(), 36).takeLast(9)
        // Added with a null email, so saving one below changes what switch account does.
        TestBackend.backend.addUser(name, name + "pass", null)
        Screens.signIn(name)
        val settings = open(SettingsActivity::class.java)
        // Taps a settings row, follows to its screen, types into its input, clicks its button and
        // waits for that screen to finish.
        fun save(row: Int, screen: Class<out Activity>, input: Int, text: String, button: Int) {
            settings.tap(row)
            val a = follow(settings, screen)
            a.type(input, text)
            a.click(button)
            assertTrue(Screens.settle { a.isFinishing })
        }
        save(R.id.edit_username_overlay, UpdateUsernameActivity::class.java, R.id.select_username_input, name + "x", R.id.select_username_button)
        save(R.id.edit_password_overlay, UpdatePasswordActivity::class.java, R.id.update_password_input, "another2", R.id.update_password_button)
        save(R.id.edit_email_overlay, UpdateEmailActivity::class.java, R.id.update_email_input, "$name@example.com", R.id.update_email_button)
        Screens.pause()
        // Settings must show the new username after a looper run, without being reopened.
        assertEquals(name + "x", settings.text(R.id.username_text_view))
        // Once an email and a password are saved, both rows must show their update texts.
        assertEquals(settings.getString(R.string.update_email_settings), settings.text(R.id.edit_email_text_view))
        assertEquals(settings.getString(R.string.update_password_edit_settings), settings.text(R.id.edit_password_text_view))
        settings.click(R.id.switch_account_button) // with an email set: straight to sign-in
        assertEquals(SignInActivity::class.java.name, shadowOf(settings).nextStartedActivity?.component?.className)
    }

    @Test
    fun interruptDialogConfirmOpensGameUsernameEntry() {
        val me = Screens.signIn("carol")
        // The dialog is set up from intent extras; modal_title fills its title and game_type is
        // "RobloxID".
        val interrupt = open(InterruptDialogActivity::class.java, Intent().putExtra("channel_id", me).putExtra("handler", "QuadaRaCollectGamerId")
            .putExtra("game_type", "RobloxID").putExtra("modal_title", "Play with us").putExtra("modal_body", "Tell us your name")
            .putExtra("action_button_title", "Sure").putExtra("profile_image_url", "https://images.cdn.example/a.png"))
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("Play with us", dialog.findViewById<TextView>(R.id.dialog_standard_title).text.toString())
        dialog.findViewById<View>(R.id.dialog_standard_action_button).performClick()
        Screens.pause()
        // Confirming must start the Roblox username entry.
        assertEquals(RobloxGameUsernameActivity::class.java.name, shadowOf(interrupt).nextStartedActivity.component!!.className)
    }

    @Test
    fun eachGameGetsItsOwnParentalConsent() {
        val me = Screens.signInNew() // under age; the parent allowed Roblox only
        // The per-game consent is set at the backend: Roblox allowed, Minecraft refused.
        TestBackend.backend.permit(me, "CollectRobloxID", true)
        TestBackend.backend.permit(me, "CollectMinecraftID", false)
        fun invite(game: String) = open(InterruptDialogActivity::class.java, Intent().putExtra("channel_id", me).putExtra("handler", "QuadaRaCollectGamerId")
            .putExtra("game_type", game).putExtra("modal_title", "Play with us").putExtra("action_button_title", "Sure").putExtra("profile_image_url", "https://images.cdn.example/a.png"))
        val roblox = invite("RobloxID")
        // Roblox is allowed, so confirming goes on to its username entry.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.dialog_standard_action_button).performClick()
        Screens.pause()
        assertEquals(RobloxGameUsernameActivity::class.java.name, shadowOf(roblox).nextStartedActivity?.component?.className)
        invite("MinecraftID")
        // Minecraft is refused, so its invite shows the parent-disabled title instead.
        assertEquals(roblox.getString(R.string.dialog_game_with_me_parent_disabled_title), ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.dialog_standard_title).text.toString())
    }

    @Test
    fun parentEmailIsSentThenSuccessShown() {
        val me = Screens.signInNew() // under age: the game-usernames row asks a parent, to play with the app's own account
        val settings = open(SettingsActivity::class.java)
        settings.tap(R.id.edit_game_usernames_overlay)
        // For this account the game-usernames row leads to the parent email screen, not the
        // username entry.
        val email = follow(settings, ParentEmailActivity::class.java)
        email.type(R.id.standard_email_input, "dad@example.com")
        email.click(R.id.modal_parent_email_action_button)
        // 2000 ms lets the send finish before the success screen is followed.
        Screens.pause(2000)
        val success = follow(email, ParentEmailSuccessActivity::class.java)
        // The success message must name the address the email went to.
        assertTrue(success.text(R.id.modal_parent_email_success_message).contains("dad@example.com"))
        assertTrue(success.text(R.id.modal_parent_email_success_message).contains("so VideoApp can play"))
        // signInNew returns only the id, so the account's name is read from the backend to log in
        // through the API.
        val permissions = backend(TestBackend.backend.account(me)["name"].toString(), "/users/$me/permissions")
        // Sending the parent email must leave CollectRobloxID true in the account's permissions.
        assertTrue(permissions, permissions.contains("\"CollectRobloxID\":true"))
    }

    @Test
    fun registerInterestReturnsTheComment() {
        Screens.signIn("alice")
        val dialog = open(QuadaRaRegisterDialogActivity::class.java, Intent().putExtra("gwm_id", "gwm1").putExtra("feed_item_id", "f1").putExtra("user_id", "u1"))
        dialog.type(R.id.comment_input_box, "Count me in")
        // click pauses after clicking, so the dialog can already be finishing on the next line.
        dialog.click(R.id.dialog_standard_action_button)
        assertTrue(dialog.isFinishing)
        val result = shadowOf(dialog).resultIntent
        // The result carries SUBMIT_SUCCESS true and the typed comment back to the caller.
        assertTrue(result.getBooleanExtra("SUBMIT_SUCCESS", false))
        assertEquals("Count me in", result.getStringExtra("comment"))
        // An area_viewed event carrying the dialog's gwm_id must reach the backend.
        assertTrue(TestBackend.backend.events().any { it["name"] == "area_viewed" && (it["data"] as Map<*, *>)["gwmID"] == "gwm1" })
    }

    @Test
    fun refusedInputsAreNotStored() {
        val me = Screens.signIn("bob")
        val dialog = open(PushNotificationsParentEmailRequestDialogActivity::class.java)
        dialog.type(R.id.standard_email_input, "not-an-email")
        // An address without an @ part disables ok and shows the invalid-email text.
        assertFalse(dialog.findViewById<View>(R.id.ok_button).isEnabled)
        assertEquals(dialog.getString(R.string.update_email_invalid), dialog.text(R.id.standard_email_input_error))
        val screen = open(GameUsernameSettingsActivity::class.java)
        screen.type(R.id.roblox_username_input, "x")
        // A one-character Roblox name disables save and shows the wrong-length error.
        assertFalse(screen.findViewById<View>(R.id.game_username_action_button).isEnabled)
        assertEquals(screen.getString(R.string.roblox_username_wrong_length_error), screen.text(R.id.game_usernames_error))
        // Nothing about Roblox may be stored for bob after the refused entry.
        assertFalse(backend("bob", "/users/$me/kv").contains("RobloxID"))
        val register = open(QuadaRaRegisterDialogActivity::class.java)
        register.click(R.id.dialog_standard_dismiss_button)
        // Dismissing must return SUBMIT_SUCCESS false; the default of true makes a missing extra
        // fail the test.
        assertFalse(shadowOf(register).resultIntent.getBooleanExtra("SUBMIT_SUCCESS", true))
    }
}
