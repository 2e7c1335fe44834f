/*
 * Robolectric tests of the Navigator that the application's dependency injector provides, of the
 * dialogs it shows, of custom views inflated from the app's layouts and of image loading through
 * Glide. Each navigation check runs one Navigator call against a plain AppCompatActivity, takes
 * the intent Robolectric recorded as started, and compares its target class name and the extras it
 * lists. Dialog checks take the latest shown dialog, click a button and drain the main looper so
 * that the button's action runs before the next assertion.
 */
package app.navigation

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.notification.types.GamerIdType
import app.notification.types.QuadaRaAlertType
import com.bumptech.glide.request.Request
import com.evnofen.video.app.R
import com.mivolor.audacity.MyApplication
import com.mivolor.audacity.screens.authentication.avatar.EditAvatarActivity
import com.mivolor.audacity.screens.authentication.forgotpassword.ForgotPasswordActivity
import com.mivolor.audacity.screens.authentication.signin.SignInActivity
import com.mivolor.audacity.screens.gamewithmehub.GWMHubActivity
import com.mivolor.audacity.screens.gamewithmehub.gameusername.MinecraftGameUsernameActivity
import com.mivolor.audacity.screens.gamewithmehub.parentemail.ParentEmailActivity
import com.mivolor.audacity.screens.gamewithmehub.quavolin.QuavoLinActivity
import com.mivolor.audacity.screens.onboarding.OnboardingFollowGamesActivity
import com.mivolor.audacity.screens.play.PlayActivity
import com.mivolor.audacity.screens.play.VideoPlayerModalActivity
import com.mivolor.audacity.screens.popups.DialogMode
import com.mivolor.audacity.screens.popups.InterruptDialogActivity
import com.mivolor.audacity.screens.profile.ProfileActivity
import com.mivolor.audacity.screens.settings.SettingsActivity
import com.mivolor.audacity.screens.settings.gameusernamesettings.GameUsernameSettingsActivity
import com.mivolor.audacity.screens.subscribers.SubscribersActivity
import com.mivolor.audacity.screens.tabs.TabsActivity
import com.mivolor.audacity.screens.webview.WebViewActivity
import com.mivolor.audacity.views.buttons.IconButton
import com.mivolor.audacity.views.buttons.RichButton
import com.mivolor.audacity.views.image.AsyncImageView
import com.mivolor.audacity.views.image.ImageSource
import com.mivolor.audacity.views.image.loadImage
import com.mivolor.audacity.views.seekbar.RichSeekBar
import com.mivolor.audacity.views.textinput.DelayedEditText
import com.mivolor.audacity.views.text.RichTextView
import host.TestBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The shared UI: the Navigator the app creates, its dialogs, the custom views from the app's layouts, image loading. */
@RunWith(RobolectricTestRunner::class)
class NavigationJobsTest {
    /**
     * Reading TestBackend.backend first makes sure it is initialized before the activity is set
     * up; its value itself is not kept.
     */
    private val activity = TestBackend.backend.let { Robolectric.buildActivity(AppCompatActivity::class.java).setup().get() }
    /**
     * The cast requires the test application to be MyApplication; otherwise setup fails with
     * ClassCastException.
     */
    private val navigator = (RuntimeEnvironment.getApplication() as MyApplication).dependencyInjector.navigationModule.provideNavigator()

    /**
     * nextStartedActivity removes the intent it returns, so each check sees only the intent of its
     * own call; if the call started nothing, it returns null and assertScreen fails on
     * component!!.
     */
    private fun opened(open: Navigator.() -> Unit): Intent = navigator.open().let { shadowOf(activity).nextStartedActivity }
    private fun Intent.assertScreen(screen: Class<*>, vararg extras: Pair<String, Any?>) {
        assertEquals(screen.name, component!!.className)
        // Only the listed keys are compared. A pair with a null value also passes when the key is
        // absent, because Bundle.get returns null then, as with profile_image below. With no
        // pairs, the extras bundle is never touched.
        extras.forEach { (key, value) -> assertEquals(key, value, this.extras!!.get(key)) }
    }

    @Test
    fun navigatorOpensProfilesVideosAndGameScreensWithTheirExtras() {
        opened { openPlayerWithTitle(activity, "u1", "dave", true) }.assertScreen(ProfileActivity::class.java, "user_id" to "u1", "username" to "dave", "back_button" to true)
        // With a null user id the hub opens instead of the profile, carrying a fixed user_id
        // value.
        opened { openPlayerWithTitle(activity, null, "QuadaraFan", false) }.assertScreen(GWMHubActivity::class.java, "user_id" to "c07d4bb0-a892-4f2c-8138-b99c2c3b45bd")
        opened { openDeepLink(activity, "f1", "c1", "m1", "dave", null, true) }.assertScreen(PlayActivity::class.java,
            "feed-item-id" to "f1", "channel-id" to "c1", "comment-id" to "m1", "username" to "dave", "alert" to true, "profile_image" to null)
        opened { openGameInvitation(activity, "f2", "c2") }.assertScreen(VideoPlayerModalActivity::class.java, "feed-item-id" to "f2", "channel-id" to "c2")
        // The playlist and alerts calls open the same screen on tabs 1 and 2; only the playlist
        // passes a search term.
        opened { openPlaylist(activity, "mine") }.assertScreen(TabsActivity::class.java, "selected_tab" to 1, "search_term" to "mine")
        opened { openAlerts(activity, "a1") }.assertScreen(TabsActivity::class.java, "selected_tab" to 2, "search_term" to null)
        opened { openCommunity(activity, "u2") }.assertScreen(SubscribersActivity::class.java, "user_id" to "u2")
        opened { openFeed(activity, GamerIdType.MinecraftID, "u3", true) }.assertScreen(MinecraftGameUsernameActivity::class.java, "user-id" to "u3", "is_adult" to true)
        opened { shareMedia(activity, "u4", "eve", Uri.parse("https://img.example/e.png"), true, false, "p@example.com") }.assertScreen(ParentEmailActivity::class.java,
            "user_id" to "u4", "username" to "eve", "profile_image" to "https://img.example/e.png", "parent_email" to "p@example.com", "back_button" to true, "dismiss_button" to false)
        // The user id extra is the empty string here, not absent.
        opened { openGameScreen(activity, true, false, true) }.assertScreen(GameUsernameSettingsActivity::class.java, "is_adult" to true, "dismiss_button" to true, "user_id" to "")
        // The mode is the first declared DialogMode, compared through its toString; the handler
        // extra carries the alert type's name.
        opened { showInterruptDialog(activity, DialogMode.values()[0], "T", "B", "Go", QuadaRaAlertType.QuadaRaInvitation, "c3", null, "roblox") }
            .assertScreen(InterruptDialogActivity::class.java, "interrupt_alert_type" to DialogMode.values()[0].toString(), "modal_title" to "T", "handler" to "QuadaRaInvitation", "channel_id" to "c3")
    }

    @Test
    fun navigatorOpensAccountSettingsAndWebPages() {
        // The expected title is read from the app's own string resource, so the check follows that
        // resource's text.
        opened { openUrl(activity, "rules") }.assertScreen(WebViewActivity::class.java, "url" to "https://video.example.com/terms#rules", "title" to activity.getString(R.string.tos_title))
        opened { openAbout(activity) }.assertScreen(WebViewActivity::class.java, "url" to "https://video.example.com/support")
        opened { openGameLobby(activity) }.assertScreen(WebViewActivity::class.java, "url" to "https://video.example.com/house-rules")
        opened { openStore(activity, "ads") }.assertScreen(WebViewActivity::class.java, "url" to "https://video.example.com/privacy#ads")
        // back_button arrives as false here; QuavoLinActivity reads it with a default of true.
        opened { openQuavoLin(activity, true, false) }.assertScreen(QuavoLinActivity::class.java, "back_button" to false)
        opened { openSoundSettings(activity, false) }.assertScreen(OnboardingFollowGamesActivity::class.java)
        opened { openCoins(activity) }.assertScreen(SettingsActivity::class.java)
        opened { openHome(activity) }.assertScreen(ForgotPasswordActivity::class.java)
        opened { openEditAvatar(activity) }.assertScreen(EditAvatarActivity::class.java)
        opened { openCameraFlow(activity, false) }.assertScreen(SignInActivity::class.java)
        // This call is checked through the intent's data string instead of its target class.
        assertEquals("market://details?id=com.evnofen.video.app", opened { openMainScreen(activity) }.dataString)
    }

    /**
     * Fails unless the most recent dialog is still showing.
     */
    private fun shown(): Dialog = ShadowDialog.getLatestDialog().also { assertTrue(it.isShowing) }
    /**
     * Idling the main looper after the click runs work the click posted, such as the dialog's
     * callbacks.
     */
    private fun Dialog.click(id: Int) = findViewById<TextView>(id).performClick().also { shadowOf(Looper.getMainLooper()).idle() }

    @Test
    fun dialogButtonsRunTheirActions() {
        val calls = mutableListOf<String>()
        // The action button runs the first lambda and the cancel button runs the second, giving
        // switch and then stay.
        navigator.showRewardDialog(activity, { calls += "switch" }, { calls += "stay" })
        shown().apply { assertEquals(activity.getString(R.string.switch_account_dialog_title), findViewById<TextView>(R.id.dialog_standard_title).text.toString()) }
            .click(R.id.dialog_standard_action_button)
        navigator.showRewardDialog(activity, { calls += "switch" }, { calls += "stay" })
        shown().click(R.id.dialog_standard_cancel_button)
        // Cancel runs the second lambda, so later is recorded and add never is.
        navigator.showLoginPrompt(activity, { calls += "add" }, { calls += "later" })
        shown().click(R.id.dialog_standard_cancel_button)
        // House rules: the button closes the dialog, which runs the second action.
        navigator.showRetryDialog(activity, { calls += "rules" }, { calls += "agreed" })
        shown().click(R.id.dialog_standard_action_button)
        navigator.showParentDisabledNotificationsDialog(activity)
        // This dialog takes no callback; the check is only that its button closes it.
        shown().apply { click(R.id.dialog_standard_action_button); assertFalse(isShowing) }
        navigator.showConfirmDialog(activity) { calls += "retry" }
        shown().click(R.id.dialog_standard_action_button)
        // Account created: with nobody signed in there is no dialog and its callback runs at once.
        navigator.showPermissionDialog(activity) { calls += "created" }
        // The list fixes both which callbacks ran and their order: add and rules never appear.
        assertEquals(listOf("switch", "stay", "later", "agreed", "retry", "created"), calls)
        // The notifications-off dialog's button opens the app's notification settings.
        navigator.openSettings(activity)
        shown().click(R.id.dialog_standard_action_button)
        assertEquals("android.settings.APP_NOTIFICATION_SETTINGS", shadowOf(activity).nextStartedActivity.action)
    }

    @Test
    fun customViewsApplyTheirAttributesFromTheAppLayouts() {
        // Reads the family name Robolectric recorded for the typeface, which here is the font
        // asset path.
        fun font(view: TextView) = shadowOf(view.typeface).fontDescription.familyName
        assertEquals("fonts/Regular.ttf", font(inflate(R.layout.onboarding_reward_view).findViewById<RichButton>(R.id.rewards_find_out_more_button)))
        assertEquals("fonts/Regular.ttf", font(inflate(R.layout.skin_tabs).findViewById<IconButton>(R.id.video_tab_button)))
        assertEquals("fonts/Regular.ttf", font(inflate(R.layout.skin_audacity_toolbar).findViewById<RichTextView>(R.id.toolbar_title)))
        // app:shapeType="circle" measures as laid out; the default square takes its width as height.
        val profile = inflate(R.layout.skin_profile_details)
        // Both views are measured at exactly 100 by 50: the circle keeps 50, and the square
        // reports its width, 100.
        listOf(R.id.profile_image to 50, R.id.background_image to 100).forEach { (id, height) ->
            profile.findViewById<AsyncImageView>(id).apply { measure(exactly(100), exactly(50)); assertEquals(height, measuredHeight) }
        }
        // These two only check that the layouts inflate and hold views of the custom types.
        assertNotNull(inflate(R.layout.audacity_skin_signin_view).findViewById<DelayedEditText>(R.id.login_username_input))
        assertNotNull(inflate(R.layout.skin_video_chrome).findViewById<RichSeekBar>(R.id.seek_bar))
    }

    /**
     * With attachToRoot true, inflate returns the new FrameLayout root, so findViewById searches
     * the whole inflated layout.
     */
    private fun inflate(layout: Int) = LayoutInflater.from(activity).inflate(layout, FrameLayout(activity), true)
    private fun exactly(size: Int) = View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY)

    @Test
    fun imageShowsThePlaceholderWhenLoadingFails() {
        val image = inflate(R.layout.modal_game_username).findViewById<AsyncImageView>(R.id.game_username_avatar)
        // The path is one the test backend serves no image at, so the load fails and the
        // placeholder resource is expected instead.
        image.loadImage(ImageSource(Uri.parse(TestBackend.backend.apiBaseUrl() + "/no-such-image.png"), R.drawable.audacity_profile_placeholder))
        // Glide keeps the request in the view's tag under this key, which lets the test poll its
        // state.
        val request = image.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag) as Request
        // Polls for up to 10 seconds, idling the main looper every 50 ms so results Glide posts
        // there can land.
        val end = System.currentTimeMillis() + 10000
        while (request.isRunning && System.currentTimeMillis() < end) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) }
        // A request that is neither running nor complete has ended without success.
        assertFalse(request.isRunning || request.isComplete)
        assertEquals(R.drawable.audacity_profile_placeholder, shadowOf(image.drawable).createdFromResId)
    }
}
