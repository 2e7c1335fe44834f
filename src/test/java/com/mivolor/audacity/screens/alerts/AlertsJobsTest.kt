package com.mivolor.audacity.screens.alerts

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.alerts.view.AlertItemView
import com.evnofen.video.app.R
import com.mivolor.audacity.screens.gamewithmehub.gameusername.RobloxGameUsernameActivity
import com.mivolor.audacity.screens.play.PlayActivity
import com.mivolor.audacity.screens.popups.InterruptDialogActivity
import com.mivolor.audacity.screens.splash.SplashActivity
import com.mivolor.audacity.screens.tabs.TabsActivity
import host.ScreenTest
import host.Screens.open
import host.Screens.pause
import host.Screens.settle
import host.Screens.shows
import host.Screens.signIn
import host.Screens.texts
import host.Screens.views
import host.TestBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

/**
 * The alerts tab and its unread badge (J21), from the tabs screen through the view models, store, repository and API to
 * the backend stand-in; alerts come from other users' actions through the backend's own API.
 */
class AlertsJobsTest : ScreenTest() {
    private val backend = TestBackend.backend
    private val opened = mutableListOf<ActivityController<TabsActivity>>()

    /** The app's store is process-wide: a tabs screen left open would take the next tab changes (and reload its hub). */
    @After
    fun close() { opened.forEach { it.pause().stop().destroy() }; opened.clear() }

    private fun tabs(): TabsActivity { close(); return Robolectric.buildActivity(TabsActivity::class.java).setup().also { opened += it }.get() }

    /** [from] follows [to] (or stops) through the backend's own API, as the app on their phone does. */
    private fun follow(from: String, to: String, value: Boolean = true) =
        backend.callAs(from, "POST", "users/$from/followUser", "userId", to, "value", value)

    private fun badge(tabs: Activity) = tabs.findViewById<View>(R.id.alerts_tab_unread_badge)

    private fun alertsTab(tabs: Activity): RecyclerView {
        tabs.findViewById<View>(R.id.alerts_tab_button).performClick()
        assertTrue(settle { tabs.findViewById<View>(R.id.alerts_recycler_view) != null })
        return tabs.findViewById(R.id.alerts_recycler_view)
    }

    @Test
    fun alertsTabListsWhatOthersDidAndTheBadgeClearsOnceRead() {
        val dana = backend.addUser("dana", "danapass", null)
        val video = backend.addFeedItem(dana, "Kickflip at last", 5)
        val bob = backend.userId("bob")
        val carol = backend.userId("carol")
        follow(bob, dana)
        backend.callAs(carol, "POST", "users/$carol/comment", "feedItemId", video, "text", "Nice one!")
        backend.callAs(bob, "POST", "users/$bob/likeFeedItem", "feedItemId", video, "value", true)
        signIn("dana")
        val tabs = tabs()
        assertTrue("unread badge", settle { badge(tabs).visibility == View.VISIBLE })

        alertsTab(tabs)
        for (text in listOf("became your fan", "commented on your video", "liked your video", "Welcome!"))
            assertTrue(text, shows(tabs, text))
        // A row's user opens that user's profile; a row about a video opens the video.
        val rows = views(tabs.window.decorView).filterIsInstance<AlertItemView>()
        rows.first { "carol" in texts(it) }.findViewById<View>(R.id.alert_username).performClick()
        assertEquals(carol, shadowOf(tabs).nextStartedActivity.getStringExtra("user_id"))
        rows.first { "liked your video" in texts(it) }.findViewById<View>(R.id.alert_constraint_view).performClick()
        shadowOf(tabs).nextStartedActivity.let {
            assertEquals(PlayActivity::class.java.name, it.component?.className)
            assertEquals(video, it.getStringExtra("feed-item-id"))
        }

        // Shown again, the tab keeps the newest alert as read; the next count (a new tabs screen asks at once) hides the badge.
        tabs.findViewById<View>(R.id.video_tab_button).performClick()
        alertsTab(tabs)
        pause()
        val again = tabs()
        assertTrue("badge cleared", settle { pause(300); badge(again).visibility == View.GONE })
        // A new alert brings it back.
        follow(carol, dana)
        val later = tabs()
        assertTrue("badge back", settle { badge(later).visibility == View.VISIBLE })
    }

    /** The alerts view model pages with the real repository and API, from the cursor it stores, until the end. */
    @Test
    fun alertsTabPagesThroughOlderAlertsUntilTheEnd() {
        val erin = backend.addUser("erin", "erinpass", null)
        val bob = backend.userId("bob")
        repeat(25) { follow(bob, erin); follow(bob, erin, false) } // 25 alerts: more than a page (20)
        signIn("erin")
        val list = alertsTab(tabs())
        assertTrue("first page", settle { list.adapter?.itemCount == 20 })
        // Scrolling to the end asks for the alerts older than the last one shown; a short page ends the list and
        // brings the welcome alert.
        list.scrollBy(0, 100_000)
        assertTrue("second page", settle { list.adapter?.itemCount == 26 })
        list.scrollBy(0, 100_000)
        pause()
        assertEquals(26, list.adapter?.itemCount)
        list.scrollToPosition(24)
        pause()
        assertTrue(views(list).filterIsInstance<AlertItemView>().all { "became your fan" in texts(it) })
    }

    @Test
    fun alertsThatCannotLoadShowTheNoConnectionViewAndNoBadge() {
        val finn = backend.addUser("finn", "finnpass", null)
        follow(backend.userId("bob"), finn)
        // A session that has run out: the backend refuses the alerts calls.
        backend.endSessions(signIn("finn"))
        val tabs = tabs()
        alertsTab(tabs)
        assertTrue(settle { tabs.findViewById<View>(R.id.no_connection_view).visibility == View.VISIBLE })
        pause()
        assertEquals(View.GONE, badge(tabs).visibility)
        assertTrue(texts(tabs.window.decorView).none { it == "became your fan" })
    }

    /** A Game-With-Me invitation push, opened from the notification: its dialog's action goes on to the game-username step. */
    @Test
    fun anInvitationPushOpensTheGameUsernameStep() {
        val me = signIn("carol")
        val splash = open(SplashActivity::class.java, Intent().putExtra("click_action", "quadaRaInvitation").putExtra("feedId", me)
            .putExtra("title", "Play with us").putExtra("body", "Join our game").putExtra("actionButtonTitle", "Join").putExtra("gamerIdType", "RobloxID"))
        val started = mutableListOf<Intent>() // the tabs, then the push's dialog
        val dialog = { started.firstOrNull { it.component?.className == InterruptDialogActivity::class.java.name } }
        assertTrue(settle { started += generateSequence { shadowOf(splash).nextStartedActivity }; dialog() != null })
        val interrupt = open(InterruptDialogActivity::class.java, dialog()!!)
        assertTrue(settle { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.dialog_standard_action_button) != null })
        ShadowDialog.getLatestDialog()!!.findViewById<View>(R.id.dialog_standard_action_button).performClick()
        pause()
        assertEquals(RobloxGameUsernameActivity::class.java.name, shadowOf(interrupt).nextStartedActivity?.component?.className)
    }
}
