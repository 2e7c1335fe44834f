package com.mivolor.audacity.screens.tabs

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ui.feed2.FeedItemThumbnailView
import com.evnofen.video.app.R
import com.mivolor.audacity.screens.play.PlayActivity
import com.mivolor.audacity.screens.playlist.PlaylistActivity
import host.AppHost
import host.ScreenTest
import host.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The Game-With-Me hub (the tabs' first tab), from the screen to the backend stand-in. */
@Config(qualifiers = "w480dp-h2400dp") // tall enough for every row of the hub
class HubJobsTest : ScreenTest() {
    /** The tabs open on the hub, signed in as alice. */
    private fun hub(): Activity {
        Screens.signIn("alice")
        return Screens.open(TabsActivity::class.java)
    }

    /** The rows of the hub's list between the "Upcoming" header and the next header. */
    private fun upcoming(a: Activity): List<FeedItemThumbnailView> {
        val rows = Screens.views(a.findViewById<RecyclerView>(R.id.profile_posted_videos_recycler_view))
        val header = rows.indexOfFirst { Screens.texts(it) == listOf("Upcoming") }
        if (header < 0) return emptyList()
        return rows.drop(header + 1).takeWhile { !(it is TextView && it.text.toString() in listOf("Featured", "Previous")) }
            .filterIsInstance<FeedItemThumbnailView>()
    }

    private fun names(a: Activity) = upcoming(a).map { it.findViewById<TextView>(R.id.thumbnail_username_label).text.toString() }

    @Test
    fun browseTheHubAndOpenAPost() {
        val hub = hub()
        // The backend's two Game-With-Me posts (seeded: alice's and bob's) under the Upcoming header.
        assertTrue(Screens.settle { upcoming(hub).size == 2 }.also { if (!it) AppHost.print(hub) })
        assertEquals(listOf("alice", "bob"), names(hub))
        // A post opens its video.
        upcoming(hub)[0].findViewById<View>(R.id.thumbnail_feed_item_image).performClick()
        assertTrue(Screens.shows(Screens.follow(hub, PlayActivity::class.java), "My first trick shot"))
        // The Upcoming header's "See all" opens the whole upcoming list.
        Screens.views(hub.window.decorView).first { it.id == R.id.gwm_header_seeall_button && it.isShown }.performClick()
        assertEquals(PlaylistActivity::class.java.name, shadowOf(hub).nextStartedActivity?.component?.className)
    }
}
