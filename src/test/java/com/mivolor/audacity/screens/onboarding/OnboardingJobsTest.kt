/*
 * Walks the onboarding screens and checks both which screen each one starts next and what the
 * backend records. The screens covered are the intro, the game and user follows, the age entry,
 * the terms link and the game-username modals. Progress is read from the shadow's next started
 * activity without taking it off the queue, so follow can then open that screen. Backend effects
 * are read with plain HTTP GETs against TestBackend.backend's API base URL. Most tests sign in a
 * fresh user with signInNew; the Let's-go test instead lets the app create the account itself.
 */
package com.mivolor.audacity.screens.onboarding

import android.app.Activity
import android.content.Intent
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import app.onboarding.flow.GameCardView
import app.store.StoreHolder
import app.subscribers.SubscriberItemView
import com.evnofen.video.app.R
import com.mivolor.audacity.screens.gamewithmehub.gameusername.MinecraftGameUsernameActivity
import com.mivolor.audacity.screens.gamewithmehub.gameusername.RobloxGameUsernameActivity
import com.mivolor.audacity.screens.gamewithmehub.quavolin.QuavoLinActivity
import com.mivolor.audacity.screens.tabs.TabsActivity
import com.mivolor.audacity.screens.webview.WebViewActivity
import com.shawnlin.numberpicker.NumberPicker
import host.ScreenTest
import host.Screens.follow
import host.Screens.open
import host.Screens.pause
import host.Screens.settle
import host.Screens.signInNew
import host.Screens.views
import host.TestBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.net.URL

class OnboardingJobsTest : ScreenTest() {
    /** The class the screen starts next, once it starts one (the network answers off the main thread). */
    private fun started(screen: Activity): String? {
        // The wait's result is ignored: if nothing starts in time this returns null, and the
        // caller's assertEquals fails on it. Peeking leaves the intent queued, so follow can open
        // that screen afterwards.
        settle { shadowOf(screen).peekNextStartedActivity() != null }
        return shadowOf(screen).peekNextStartedActivity()?.component?.className
    }

    /** The list item (of the given type) that shows the given text. */
    private inline fun <reified T : View> card(screen: Activity, text: String): T =
        generateSequence(views(screen.window.decorView).single { it is TextView && it.text.toString() == text && it.isShown }) { it.parent as? View }
            .filterIsInstance<T>().first()

    /**
     * Waits until some shown TextView carries exactly this text, since the lists fill in only
     * after the backend answers.
     */
    private fun shown(screen: Activity, text: String) =
        settle { views(screen.window.decorView).any { it is TextView && it.text.toString() == text && it.isShown } }

    /** What the backend answers to a GET (no session needed). */
    private fun backendGet(path: String) = URL(TestBackend.backend.apiBaseUrl() + path).readText()

    private fun Activity.click(id: Int) = findViewById<View>(id).performClick()

    @Test
    fun letsGoCreatesAnAccount() {
        val screen = open(OnboardingInitialActivity::class.java)
        screen.click(R.id.lets_go_button)
        assertEquals(OnboardingFollowGamesActivity::class.java.name, started(screen))
        // The Let's-go press itself created and signed in the account, so its id comes from the
        // app's process-wide store rather than from signInNew.
        val me = StoreHolder.store.state.sessionState.loggedUser.id
        assertTrue(backendGet("users/$me/homies").contains("TeamHQ"))
    }

    @Test
    fun followGamesJoinsTheChosenCommunities() {
        val me = signInNew()
        val screen = open(OnboardingFollowGamesActivity::class.java)
        assertTrue(shown(screen, "Skaters"))
        // card climbs from the single visible TextView reading Skaters to its enclosing
        // GameCardView; single fails if that text shows zero times or several times.
        card<GameCardView>(screen, "Skaters").findViewById<View>(R.id.game_constraint_view).performClick()
        // OK enables only after a game is chosen.
        assertTrue(settle { screen.findViewById<View>(R.id.ok_button).isEnabled })
        screen.click(R.id.ok_button)
        assertEquals(OnboardingFollowUsersActivity::class.java.name, started(screen))
        assertTrue(backendGet("users/$me/communities").contains("Skaters"))
    }

    @Test
    fun followUsersFollowsAndGoesOn() {
        val me = signInNew()
        val screen = open(OnboardingFollowUsersActivity::class.java)
        assertTrue(shown(screen, "carol"))
        card<SubscriberItemView>(screen, "carol").findViewById<View>(R.id.toggle_subscribe_button).performClick()
        // The follow reaches the backend on the button tap, before OK is pressed; the user's
        // following list is polled until it names carol.
        assertTrue(settle { backendGet("users/$me/following").contains("carol") })
        screen.click(R.id.ok_button)
        assertEquals(QuavoLinActivity::class.java.name, started(screen))
    }

    @Test
    fun ageEntryStoresTheAge() {
        val me = signInNew()
        val screen = open(QuavoLinActivity::class.java)
        val picker = screen.findViewById<NumberPicker>(R.id.age_entry_number_picker)
        // Scrolls the wheel in 5-pixel steps, at most 1000 of them, and stops moving once the
        // picker's value reaches 15.
        repeat(1000) { if (picker.value != 15) picker.scrollBy(0, 5) } // the user turns the wheel to "14"
        assertTrue(settle { screen.findViewById<View>(R.id.age_entry_action_button).isEnabled })
        screen.click(R.id.age_entry_action_button)
        assertEquals(TabsActivity::class.java.name, started(screen))
        // Expects exactly this JSON body once the age has been sent.
        assertEquals("{\"graduated\":true}", backendGet("users/$me/graduated"))
        val tabs = follow(screen, TabsActivity::class.java) // the age is asked once: the tabs stay
        pause(500)
        // Passes when, after half a second, the tabs have started nothing or something other than
        // the age entry.
        assertFalse(shadowOf(tabs).peekNextStartedActivity()?.component?.className == QuavoLinActivity::class.java.name)
    }

    @Test
    fun termsLinkOpensItsPageInAWebView() {
        val screen = open(OnboardingInitialActivity::class.java)
        val link = screen.findViewById<TextView>(R.id.privacy_text_view)
        val spans = (link.text as Spanned).let { it.getSpans(0, it.length, ClickableSpan::class.java) }
        spans.first().onClick(link) // the user taps the terms link
        pause(100)
        // The started intent carries the page in its url extra; the web-view screen opened from
        // that intent must load the same address.
        val url = shadowOf(screen).peekNextStartedActivity().getStringExtra("url")!!
        val web = follow(screen, WebViewActivity::class.java)
        assertEquals(url, shadowOf(web.webView).lastLoadedUrl)
        assertTrue(url.startsWith("http"))
    }

    /** Types [name] into the game-username modal of [type] (opened as AppNavigator.openFeed opens it) and submits it. */
    private fun saveGameName(type: Class<out Activity>, name: String, key: String) {
        val me = signInNew()
        // Opened with the extras the modal reads: is_adult set to false and the new user's id.
        val screen = open(type, Intent().putExtra("is_adult", false).putExtra("user-id", me))
        // The text is set on the input in one step rather than typed key by key.
        screen.findViewById<TextView>(R.id.game_username_input).text = name
        assertTrue(settle { screen.findViewById<View>(R.id.game_username_action_button).isEnabled })
        screen.click(R.id.game_username_action_button)
        // Polls the user's key-value store until it holds the name under the game's key, for
        // example "RobloxID":"MeRoblox".
        assertTrue(settle { backendGet("users/$me/kv").contains("\"$key\":\"$name\"") })
    }

    @Test
    fun robloxUsernameModalSavesTheName() = saveGameName(RobloxGameUsernameActivity::class.java, "MeRoblox", "RobloxID")

    // The Minecraft modal takes its own step and validators (MinecraftIdStep, getSquadInfo).
    @Test
    fun minecraftUsernameModalSavesTheName() = saveGameName(MinecraftGameUsernameActivity::class.java, "Me_Miner", "MinecraftID")

    @Test
    fun onboardingRefusals() {
        // The backend refuses the new account's session (its token is already expired): the error shows, the screen stays.
        val lifetime = TestBackend.backend.tokenLifetimeSeconds
        // With a lifetime of 0, every new token is already expired, so the new account's session
        // is refused.
        TestBackend.backend.tokenLifetimeSeconds = 0
        try {
            val screen = open(OnboardingInitialActivity::class.java)
            screen.click(R.id.lets_go_button)
            assertTrue(settle { screen.findViewById<View>(R.id.initial_error_view).isShown })
            assertTrue(screen.findViewById<View>(R.id.lets_go_button).isShown)
            // The error view shows, Let's go stays on screen, and no next screen is started.
            assertNull(shadowOf(screen).peekNextStartedActivity())
        } finally {
            // Restored in finally so the shared backend issues normal tokens again even when an
            // assertion above fails, before the later steps sign in.
            TestBackend.backend.tokenLifetimeSeconds = lifetime
        }

        // The age entry takes no answer before an age is picked.
        val me = signInNew()
        val age = open(QuavoLinActivity::class.java)
        // Gives the screen time to load before checking that the button is still disabled.
        pause(500)
        assertFalse(age.findViewById<View>(R.id.age_entry_action_button).isEnabled)

        // The game-username modal refuses a name the game doesn't allow.
        val modal = open(MinecraftGameUsernameActivity::class.java, Intent().putExtra("is_adult", false).putExtra("user-id", me))
        modal.findViewById<TextView>(R.id.game_username_input).text = "no way!"
        // Waits out the typing delay before checking; the kv read then confirms that nothing was
        // saved under MinecraftID.
        pause(1000)
        assertFalse(modal.findViewById<View>(R.id.game_username_action_button).isEnabled)
        assertFalse(backendGet("users/$me/kv").contains("MinecraftID"))
    }
}
