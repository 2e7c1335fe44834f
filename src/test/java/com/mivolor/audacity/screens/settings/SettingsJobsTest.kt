package com.mivolor.audacity.screens.settings

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import com.evnofen.video.app.R
import com.mivolor.audacity.MyApplication
import com.mivolor.audacity.screens.gamewithmehub.parentemail.ParentEmailActivity
import com.mivolor.audacity.screens.gamewithmehub.parentemail.ParentEmailSuccessActivity
import com.mivolor.audacity.screens.gamewithmehub.registerdialog.QuadaRaRegisterDialogActivity
import com.mivolor.audacity.screens.popups.InterruptDialogActivity
import com.mivolor.audacity.screens.settings.gameusernamesettings.GameUsernameSettingsActivity
import com.mivolor.audacity.screens.settings.pushnotificationdialogs.PushNotificationsParentEmailRequestDialogActivity
import host.AppHost
import host.TestBackend
import com.mivolor.audacity.screens.gamewithmehub.gameusername.RobloxGameUsernameActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.net.HttpURLConnection
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class SettingsJobsTest {
    private val store get() = MyApplication.getInstance().dependencyInjector.utilsModule.reduxModule.store

    private fun settle(ms: Long = 1500) {
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) }
    }

    /** Signs in with the app's own sign-in use case (what the sign-in screen calls); returns the user id. */
    private fun signIn(name: String): String {
        TestBackend.backend
        var done = false
        MyApplication.getInstance().dependencyInjector.utilsModule.provideUseCaseRegistry().run {
            setOnLoggedIn { done = true }
            login(name, name + "pass")
        }
        val end = System.currentTimeMillis() + 10000
        while (!done && System.currentTimeMillis() < end) settle(100)
        assertTrue(done)
        return store.getState().sessionState.loggedUser!!.displayName
    }

    private fun <T : Activity> open(type: Class<T>, intent: Intent = Intent()): T =
        Robolectric.buildActivity(type, intent.setClass(RuntimeEnvironment.getApplication(), type)).setup().get().also { settle() }

    private fun <T : Activity> follow(from: Activity, type: Class<T>): T {
        val next = shadowOf(from).nextStartedActivity
        assertEquals(type.name, next?.component?.className)
        return open(type, next)
    }

    private fun Activity.type(id: Int, text: String) { findViewById<EditText>(id).setText(text); settle(1200) }
    private fun Activity.click(id: Int) = findViewById<View>(id).run { assertTrue(isEnabled); performClick(); settle() }
    private fun Activity.tap(id: Int) = findViewById<View>(id).run {
        for (a in intArrayOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) dispatchTouchEvent(MotionEvent.obtain(0, 0, a, 1f, 1f, 0))
        settle()
    }
    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /** What the backend stored, read as the user through its API. */
    private fun backend(name: String, path: String): String {
        fun call(method: String, p: String, body: String?, token: String?) = (URL(TestBackend.backend.apiBaseUrl().trimEnd('/') + p).openConnection() as HttpURLConnection).run {
            requestMethod = method
            token?.let { setRequestProperty("Authorization", "Bearer $it") }
            body?.let { doOutput = true; setRequestProperty("Content-Type", "application/json"); outputStream.write(it.toByteArray()) }
            inputStream.reader().readText()
        }
        val token = Regex("\"sessionToken\":\"([^\"]+)\"").find(call("POST", "/users/login", "{\"username\":\"$name\",\"password\":\"${name}pass\"}", null))!!.groupValues[1]
        return call("GET", path, null, token)
    }

    @Test
    fun notificationsToggleAsksParentEmailAndSendsIt() {
        AppHost.launch(1500) // the splash loads the feature flags that offer push notifications
        val me = signIn("bob")
        val settings = open(SettingsActivity::class.java)
        assertEquals("bob", settings.text(R.id.username_text_view))
        settings.findViewById<CompoundButton>(R.id.notification_toggle).performClick()
        settle(3000)
        val dialog = follow(settings, PushNotificationsParentEmailRequestDialogActivity::class.java)
        dialog.type(R.id.standard_email_input, "mum@example.com")
        dialog.click(R.id.ok_button)
        settle(2000)
        assertTrue(dialog.isFinishing)
        assertEquals("mum@example.com", shadowOf(dialog).resultIntent.getStringExtra("PARENT_EMAIL"))
        assertTrue(backend("bob", "/users/$me/permissions").contains("\"sendPushNotification\":true"))
    }

    @Test
    fun gameUsernamesAreSaved() {
        val me = signIn("alice")
        val settings = open(SettingsActivity::class.java)
        settings.tap(R.id.edit_game_usernames_overlay)
        val screen = follow(settings, GameUsernameSettingsActivity::class.java)
        screen.type(R.id.roblox_username_input, "AliceRoblox")
        screen.type(R.id.minecraft_username_input, "AliceCraft")
        screen.click(R.id.game_username_action_button)
        settle(2000)
        assertTrue(screen.isFinishing)
        val kv = backend("alice", "/users/$me/kv")
        assertTrue(kv, kv.contains("\"RobloxID\":\"AliceRoblox\"") && kv.contains("\"MinecraftID\":\"AliceCraft\""))
    }

    @Test
    fun interruptDialogConfirmOpensGameUsernameEntry() {
        val me = signIn("carol")
        val interrupt = open(InterruptDialogActivity::class.java, Intent().putExtra("channel_id", me).putExtra("handler", "QuadaRaCollectGamerId")
            .putExtra("game_type", "RobloxID").putExtra("modal_title", "Play with us").putExtra("modal_body", "Tell us your name")
            .putExtra("action_button_title", "Sure").putExtra("profile_image_url", "https://images.cdn.example/a.png"))
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("Play with us", dialog.findViewById<TextView>(R.id.dialog_standard_title).text.toString())
        dialog.findViewById<View>(R.id.dialog_standard_action_button).performClick()
        settle()
        assertEquals(RobloxGameUsernameActivity::class.java.name, shadowOf(interrupt).nextStartedActivity.component!!.className)
    }

    @Test
    fun parentEmailIsSentThenSuccessShown() {
        val me = signIn("carol")
        val email = open(ParentEmailActivity::class.java, Intent().putExtra("user_id", me))
        email.type(R.id.standard_email_input, "dad@example.com")
        email.click(R.id.modal_parent_email_action_button)
        settle(2000)
        val success = follow(email, ParentEmailSuccessActivity::class.java)
        assertTrue(success.text(R.id.modal_parent_email_success_message).contains("dad@example.com"))
        val permissions = backend("carol", "/users/$me/permissions")
        assertTrue(permissions, permissions.contains("\"CollectRobloxID\":true"))
    }

    @Test
    fun registerInterestReturnsTheComment() {
        signIn("alice")
        val dialog = open(QuadaRaRegisterDialogActivity::class.java, Intent().putExtra("gwm_id", "gwm1").putExtra("feed_item_id", "f1").putExtra("user_id", "u1"))
        dialog.type(R.id.comment_input_box, "Count me in")
        dialog.click(R.id.dialog_standard_action_button)
        assertTrue(dialog.isFinishing)
        val result = shadowOf(dialog).resultIntent
        assertTrue(result.getBooleanExtra("SUBMIT_SUCCESS", false))
        assertEquals("Count me in", result.getStringExtra("comment"))
        assertTrue(TestBackend.backend.events().any { it["name"] == "area_viewed" && (it["data"] as Map<*, *>)["gwmID"] == "gwm1" })
    }

    @Test
    fun refusedInputsAreNotStored() {
        val me = signIn("bob")
        val dialog = open(PushNotificationsParentEmailRequestDialogActivity::class.java)
        dialog.type(R.id.standard_email_input, "not-an-email")
        assertFalse(dialog.findViewById<View>(R.id.ok_button).isEnabled)
        assertEquals(dialog.getString(R.string.update_email_invalid), dialog.text(R.id.standard_email_input_error))
        val screen = open(GameUsernameSettingsActivity::class.java)
        screen.type(R.id.roblox_username_input, "x")
        assertFalse(screen.findViewById<View>(R.id.game_username_action_button).isEnabled)
        assertEquals(screen.getString(R.string.roblox_username_wrong_length_error), screen.text(R.id.game_usernames_error))
        assertFalse(backend("bob", "/users/$me/kv").contains("RobloxID"))
        val register = open(QuadaRaRegisterDialogActivity::class.java)
        register.click(R.id.dialog_standard_dismiss_button)
        assertFalse(shadowOf(register).resultIntent.getBooleanExtra("SUBMIT_SUCCESS", true))
    }
}
