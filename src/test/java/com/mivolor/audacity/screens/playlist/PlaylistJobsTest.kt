package com.mivolor.audacity.screens.playlist

import android.app.Activity
import android.content.Intent
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import app.ui.feed2.FeedItemThumbnailView
import backend.Backend
import com.evnofen.video.app.R
import com.mivolor.audacity.screens.play.PlayActivity
import com.mivolor.audacity.screens.profile.ProfileActivity
import com.mivolor.audacity.screens.tabs.TabsActivity
import host.ScreenTest
import host.Screens.follow
import host.Screens.open
import host.Screens.settle
import host.Screens.shows
import host.Screens.signIn
import host.Screens.views
import host.TestBackend
import java.net.ServerSocket
import java.net.URI
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowMediaPlayer

/**
 * The "Upcoming" Game-With-Me playlist and the player's up-next list, from the screens through their view models and
 * the app's API to the backend stand-in (seeded with two Game-With-Me sessions, by alice and by bob).
 */
@Config(qualifiers = "w480dp-h2400dp") // tall enough for every row of the lists
class PlaylistJobsTest : ScreenTest() {
    private val backend = TestBackend.backend
    /**
     * alice's session is the first row of the Upcoming list.
     */
    private val alice = backend.userId("alice")

    // The device plays every video as 5 s of media, ready 100 ms after prepare.
    @Before fun media() = ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(5000, 100) }

    /** The thumbnail rows in [a]'s list [list]. */
    private fun rows(a: Activity, list: Int) = views(a.findViewById(list)).filterIsInstance<FeedItemThumbnailView>()

    /**
     * The usernames on the rows, in list order.
     */
    private fun names(a: Activity, list: Int) =
        rows(a, list).map { it.findViewById<TextView>(R.id.thumbnail_username_label).text.toString() }

    private fun pick(row: FeedItemThumbnailView) = row.findViewById<View>(R.id.thumbnail_feed_item_image).performClick()

    /**
     * Waits for the video to play and returns whether it started.
     */
    private fun PlayActivity.playing() = settle { videoPlayerFragment.videoViewInteractor.isPlaying }

    @Test fun upcomingListPlaysAPickedGame() {
        // The hub's "See all" opens this screen (HubJobsTest); a hub left open would keep reloading in this JVM.
        signIn("carol")
        val playlist = open(PlaylistActivity::class.java)
        // The seeded sessions in order: alice's first, then bob's.
        assertTrue(settle { names(playlist, R.id.playlist_recycler_view) == listOf("alice", "bob") })
        pick(rows(playlist, R.id.playlist_recycler_view)[0])
        val play = follow(playlist, PlayActivity::class.java)
        // The player opens on the channel of the picked session.
        assertEquals(alice, play.channelId)
        assertTrue(shows(play, "My first trick shot"))
        assertTrue(play.playing())
    }

    @Test fun authorAndLinksOfARowOpenTheirTargets() {
        signIn("carol")
        val playlist = open(PlaylistActivity::class.java)
        assertTrue(settle { names(playlist, R.id.playlist_recycler_view) == listOf("alice", "bob") })
        // Row 1 is bob's.
        val row = rows(playlist, R.id.playlist_recycler_view)[1]
        row.findViewById<View>(R.id.thumbnail_username_label).performClick()
        assertTrue(shows(follow(playlist, ProfileActivity::class.java), "Hi, I'm bob!"))
        // The row's text is the video's age; the test puts a mention and a hashtag in it and taps each.
        val text = row.findViewById<TextView>(R.id.thumbnail_feed_item_text_view).apply { text = "@alice #kites" }
        // Finds the one clickable span covering the word's first character and clicks it as a tap
        // would. single() fails if there is none or more than one.
        val tap = { word: String -> (text.text as Spanned).getSpans(text.text.indexOf(word), text.text.indexOf(word) + 1, ClickableSpan::class.java).single().onClick(text) }
        tap("@alice")
        assertTrue(shows(follow(playlist, ProfileActivity::class.java), "Hi, I'm alice!"))
        tap("#kites")
        // A hashtag opens the tabs screen with the tag, without its "#", as the search term.
        val list = shadowOf(playlist).nextStartedActivity
        assertEquals(listOf(TabsActivity::class.java.name, "kites"), listOf(list.component?.className, list.getStringExtra("search_term")))
    }

    @Test fun upNextListsTheChannelsOtherVideosAndPlaysAPickedOne() {
        signIn("carol")
        // A new video on alice's channel, so the up-next list has her other videos to show.
        val item = backend.addFeedItem(alice, "Kickflip", 5)
        val play = open(PlayActivity::class.java, Intent().putExtra("feed-item-id", item).putExtra("channel-id", alice))
        assertTrue(settle { names(play, R.id.main_recycler_view).isNotEmpty() })
        // Up next lists only videos from the playing channel.
        assertTrue(names(play, R.id.main_recycler_view).all { it == "alice" })
        pick(rows(play, R.id.main_recycler_view)[0])
        val next = follow(play, PlayActivity::class.java)
        assertEquals(alice, next.channelId)
        // The picked video is another one from the same channel.
        assertNotEquals(item, next.feedItemId)
        assertTrue(next.playing())
    }

    @Test fun errorPaths() {
        // The backend is unreachable: the playlist says so over its list; once the backend is up, a refresh loads the list.
        val port = ServerSocket(0).use { it.localPort }
        val url = System.getProperty("app.api.url")
        // Keeps the scheme, host and path and changes only the port. The query and fragment are
        // dropped.
        System.setProperty("app.api.url", URI(url).let { URI(it.scheme, null, it.host, port, it.path, null, null) }.toString())
        var up: Backend? = null
        try {
            val playlist = open(PlaylistActivity::class.java)
            val offline = playlist.findViewById<View>(R.id.no_connection_view)
            assertTrue(settle { offline.visibility == View.VISIBLE })
            assertTrue(shows(playlist, "Check your connection"))
            assertTrue(playlist.findViewById<View>(R.id.playlist_swipe_refresh).height > 0) // under the message, still there to pull
            // Brings a backend up on the port that was unreachable, so the refresh can reach it.
            up = Backend.start(port)
            // What the list's pull-to-refresh asks for (its spinner's animation, whose end asks, needs a drawn screen).
            playlist.onRefresh()
            assertTrue(settle { offline.visibility == View.GONE })
            assertTrue(settle { names(playlist, R.id.playlist_recycler_view) == listOf("alice", "bob") })
        } finally {
            // Put back so later tests reach the shared backend. The extra backend is stopped only
            // if it started.
            System.setProperty("app.api.url", url)
            up?.stop()
        }
    }
}
