/*
 * Tests the play screen and the modal player by driving them under Robolectric and checking the
 * backend afterwards. It covers playback start, likes and the profile's likes-given count, pause
 * and resume, keep-screen-on, rotation, video reports and survey ad loads. JUnit builds a new
 * instance for each test, so the item field adds a fresh feed item by alice every time. The
 * @Before method makes each video report 5000 ms of media that is ready 100 ms after prepare, and
 * signs in as bob. Likes and reports are therefore bob's. The open and build helpers pass the item
 * and alice's channel as the extras the screens read.
 */
package com.mivolor.audacity.screens.play

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import app.ui.popover.PopoverMenu
import com.evnofen.video.app.R
import com.mivolor.audacity.screens.profile.ProfileActivity
import host.ScreenTest
import host.Screens
import host.Screens.settle
import host.TestBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import tv.superawesome.sdk.publisher.SAInterstitialAd
import java.util.concurrent.CopyOnWriteArrayList

/** The play screen's jobs, from the screen through its view models and the app's API to the backend stand-in. */
class PlayJobsTest : ScreenTest() {
    private val backend = TestBackend.backend
    /**
     * Alice's id is looked up once, when the test object is built.
     */
    private val alice = backend.userId("alice")
    /**
     * Alice is the channel owner. The "#kites" text checks that the description is shown verbatim,
     * tag included.
     */
    private val item = backend.addFeedItem(alice, "Kite loop over the dunes #kites", 5)

    @Before fun signIn() {
        // The device plays every video as 5 s of media, ready 100 ms after prepare.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(5000, 100) }
        // Bob is the viewer whose likes and reports the tests check.
        Screens.signIn("bob")
    }

    /**
     * By default this opens the test's own item.
     */
    private fun <T : Activity> open(type: Class<T>, id: String = item) =
        Screens.open(type, Intent().putExtra("feed-item-id", id).putExtra("channel-id", alice))

    /**
     * The wait's result is not checked here, so a view that never appears fails at the non-null
     * assertion.
     */
    private fun Activity.view(id: Int): View { settle { findViewById<View>(id) != null }; return findViewById<View>(id)!! }

    /**
     * Reads whether the player fragment's video is playing at this moment.
     */
    private fun PlayActivity.playing() = videoPlayerFragment.videoViewInteractor.isPlaying

    @Test fun playAndLike() {
        // Bob's profile is opened first so that its likes-given count can be read before the like.
        val profile = Screens.open(ProfileActivity::class.java, Intent().putExtra("user_id", backend.userId("bob")))
        // Pulls the number in front of " likes given" out of any shown text, for example 4 from "4
        // likes given". It stays null until the profile has loaded.
        val given = { Screens.texts(profile.window.decorView).firstNotNullOfOrNull { Regex("(\\d+) likes given").find(it)?.groupValues?.get(1)?.toInt() } }
        settle { given() != null }
        val before = given()!! // bob's likes from the class's other tests
        val activity = open(PlayActivity::class.java)
        settle { activity.playing() }
        assertTrue(activity.playing())
        assertEquals("Kite loop over the dunes #kites", (activity.view(R.id.video_description) as TextView).text.toString())
        val count = { (activity.view(R.id.like_text_view) as TextView).text.toString() }
        // A fresh item starts with no likes.
        assertTrue(count(), settle { count() == "0" })
        activity.view(R.id.video_action_like_icon).performClick()
        settle { backend.likesOf(item).contains(backend.userId("bob")) }
        // The stored likes are exactly bob's, with no duplicate or other user.
        assertEquals(setOf(backend.userId("bob")), backend.likesOf(item))
        assertTrue(count(), settle { count() == "1" }) // the count moves with the like
        assertTrue(settle { given() == before + 1 }) // and the own profile's likes given
    }

    @Test fun aVideoStartsOnceAndPlaysOn() {
        Screens.fetchFlags() // ads on: with no pre-roll ad held, the video starts at once and the empty ad answer leaves it be
        var sources = 0
        // The counter goes up each time the player asks for a source's media info.
        ShadowMediaPlayer.setMediaInfoProvider { sources++; ShadowMediaPlayer.MediaInfo(5000, 100) }
        val activity = open(PlayActivity::class.java)
        // 3000 ms into the 5000 ms of media, with 0 standing in until progress exists.
        assertTrue(settle { (activity.videoPlayerFragment.videoViewInteractor.progress?.currentPosition ?: 0) >= 3000 })
        // One source means the video was never reloaded or started again.
        assertEquals(1, sources)
    }

    @Test fun closingVideosAsksForTheWhatsNewSurveyOnce() {
        backend.featureFlags["whatsNewSurvey"] = true
        // Each survey gets its own placement id, so the ad loads below show which survey was asked
        // for.
        backend.placementIds.putAll(mapOf("whatsNewSurvey" to 7001, "watchedVideoSurvey" to 7002, "reactedVideoSurvey" to 7003))
        Screens.fetchFlags()
        val errors = CopyOnWriteArrayList<Throwable>() // what the store throws off the main thread
        val handler = Thread.getDefaultUncaughtExceptionHandler()
        // Exceptions thrown on other threads are collected here and not reported elsewhere. The
        // finally block puts the previous handler back.
        Thread.setDefaultUncaughtExceptionHandler { _, e -> errors += e }
        try {
            // Two rounds of playing a video and closing the screen, each waiting for an ad load.
            repeat(2) {
                val activity = open(PlayActivity::class.java)
                settle { activity.playing() }
                activity.finish()
                settle { SAInterstitialAd.loads.isNotEmpty() }
            }
            Screens.pause()
            // Over the two closes, only the what's-new placement loads, and only once.
            assertEquals(listOf(7001), SAInterstitialAd.loads)
            assertEquals(listOf<Throwable>(), errors)
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(handler)
            // The flag is switched off again because the backend object is shared with the other
            // tests.
            backend.featureFlags["whatsNewSurvey"] = false
        }
    }

    @Test fun reportVideo() {
        val activity = open(PlayActivity::class.java)
        // Playback has reached at least 3000 ms before the pause.
        assertTrue(settle { (activity.videoPlayerFragment.videoViewInteractor.progress?.currentPosition ?: 0) >= 3000 })
        activity.view(R.id.control_button).performClick() // paused 3 s into the video, then reported
        activity.view(R.id.video_report_button).performClick()
        // The report menu is the latest popup window the application shows.
        val menu = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow as PopoverMenu
        settle { menu.menuList.childCount > 0 }
        // The first menu item is picked, and the dialog's action button confirms it.
        menu.menuList.performItemClick(menu.menuList.getChildAt(0), 0, 0)
        ShadowDialog.getLatestDialog()!!.findViewById<View>(R.id.dialog_standard_action_button)!!.performClick()
        settle { backend.reports().isNotEmpty() }
        // Exactly one report: the item, with the paused position given as minutes and seconds,
        // here 00:03.
        assertEquals(listOf(Triple("feedItem", item, "00:03")), backend.reports().map { Triple(it["kind"], it["id"], it["timestamp"]) })
    }

    @Test fun playerControls() {
        val activity = open(PlayActivity::class.java)
        settle { activity.playing() }
        activity.view(R.id.control_button).performClick()
        // Pausing takes effect at once, while resuming is waited for.
        assertFalse(activity.playing())
        activity.view(R.id.control_button).performClick()
        settle { activity.playing() }
        assertTrue(activity.playing())
    }

    @Test fun screenStaysOnWhilePlaying() {
        val screen = Robolectric.buildActivity(PlayActivity::class.java, Intent(RuntimeEnvironment.getApplication(), PlayActivity::class.java)
            .putExtra("feed-item-id", item).putExtra("channel-id", alice)).setup()
        // True while the window's flags include the keep-screen-on bit.
        val keptOn = { screen.get().window.attributes.flags and WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON != 0 }
        settle { screen.get().playing() }
        assertTrue(keptOn())
        // Pausing the activity stops the video and clears the flag.
        screen.pause()
        assertFalse(screen.get().playing())
        assertFalse(keptOn())
    }

    /**
     * Returns the controller and not the activity, so tests can recreate, pause or destroy it.
     */
    private fun <T : Activity> build(type: Class<T>) = Robolectric.buildActivity(type, Intent(RuntimeEnvironment.getApplication(), type)
        .putExtra("feed-item-id", item).putExtra("channel-id", alice)).setup()

    @Test fun playersPlayOnAfterRotation() {
        val play = build(PlayActivity::class.java)
        settle { play.get().playing() }
        play.recreate() // as on a rotation: the system restores the player fragment
        assertTrue(settle { play.get().playing() })
        // The modal player must survive a recreate in the same way.
        val modal = build(VideoPlayerModalActivity::class.java)
        settle { modal.get().videoPlayerFragment.videoViewInteractor.isPlaying }
        modal.recreate()
        assertTrue(settle { modal.get().videoPlayerFragment.videoViewInteractor.isPlaying })
    }

    @Config(qualifiers = "sw600dp") @Test fun aTabletPlaysOnFromWhereItWasAfterRotation() {
        val play = build(PlayActivity::class.java)
        val position = { play.get().videoPlayerFragment.videoViewInteractor.progress?.currentPosition ?: 0 }
        // Waits until playback reaches 3000 ms, so there is a position to restore.
        settle { position() >= 3000 }
        play.recreate()
        settle { play.get().playing() }
        // After the recreate, the position is again 3000 ms or more. This shows playback went on
        // from the saved point rather than from zero. The failure message carries the position
        // seen.
        assertTrue(position().toString(), settle(1000) { position() >= 3000 })
    }

    @Config(qualifiers = "sw600dp") @Test fun aTabletScreenClosedBeforeItsVideoIsReadyStopsWaitingForIt() {
        val play = build(PlayActivity::class.java)
        settle { (play.get().videoPlayerFragment.videoViewInteractor.progress?.currentPosition ?: 0) >= 3000 }
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(5000, -1) } // never ready again
        // Snapshot of the live threads named "default".
        val timers = { Thread.getAllStackTraces().keys.filter { it.name == "default" && it.isAlive }.toSet() }
        val before = timers()
        play.recreate()
        assertTrue(settle { (timers() - before).isNotEmpty() }) // waiting to seek to the saved position
        // The threads that started with the recreate are the ones waiting for the video.
        val waiting = timers() - before
        play.pause().stop().destroy()
        // Destroying the screen must end every one of those waiting threads.
        assertTrue(settle { waiting.none { it.isAlive } })
    }

    @Test fun modalPlaysVideo() {
        val activity = open(VideoPlayerModalActivity::class.java)
        settle { activity.videoPlayerFragment.videoViewInteractor.isPlaying }
        assertTrue(activity.videoPlayerFragment.videoViewInteractor.isPlaying)
        // The dismiss button finishes the modal.
        activity.view(R.id.video_player_dialog_dismiss_button).performClick()
        assertTrue(activity.isFinishing)
    }
}
