package com.mivolor.audacity.screens.search

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.evnofen.video.app.R
import com.mivolor.audacity.screens.play.PlayActivity
import com.mivolor.audacity.screens.profile.ProfileActivity
import com.mivolor.audacity.screens.tabs.TabsActivity
import host.AppHost
import host.ScreenTest
import host.Screens
import host.TestBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class SearchJobsTest : ScreenTest() {
    private val backend get() = TestBackend.backend

    /** Signs in as alice, opens the search tab from its button and types [term] into its input. */
    private fun search(term: String): TabsActivity {
        Screens.signIn("alice")
        val tabs = Screens.open(TabsActivity::class.java)
        tabs.findViewById<View>(R.id.search_tab_button).performClick()
        // The input exists only once the tab is built, so it is awaited; no submit follows, and
        // the tests rely on setText alone to start the search.
        assertTrue(Screens.settle { tabs.findViewById<EditText>(R.id.search_input_edit_text) != null })
        tabs.findViewById<EditText>(R.id.search_input_edit_text).setText(term)
        return tabs
    }

    private fun find(a: Activity, id: Int, text: String) =
        Screens.views(a.window.decorView).firstOrNull { it.id == id && it.isShown && text in (it as TextView).text }

    /** The shown result view with this id whose text contains [text], once it comes; prints the screen when it doesn't. */
    private fun row(a: Activity, id: Int, text: String): View {
        if (!Screens.settle { find(a, id, text) != null }) AppHost.print(a)
        // When the row never came, the screen has already been printed and the !! then fails the
        // test.
        return find(a, id, text)!!
    }

    /** The backend's record of the search for [term]: whether it found anything. */
    private fun searchEvent(term: String) =
        backend.events().lastOrNull { it["name"] == "user_search_term" && (it["data"] as Map<*, *>)["searchTerm"] == term }?.let { (it["data"] as Map<*, *>)["returnedResult"] }

    @Test
    fun usersAreFoundFollowedAndOpenTheirProfile() {
        val tabs = search("bo")
        val name = row(tabs, R.id.profile_name, "bob")
        (name.parent as View).findViewById<View>(R.id.toggle_subscribe_button).performClick()
        assertTrue(Screens.settle { backend.userId("bob") in backend.following(backend.userId("alice")) })
        // Clicking the name itself, not the button, opens the user's profile.
        name.performClick()
        val profile = Screens.follow(tabs, ProfileActivity::class.java)
        assertEquals(backend.userId("bob"), profile.intent.getStringExtra("user_id"))
        assertTrue(Screens.shows(profile, "Hi, I'm bob!"))
    }

    @Test
    fun videosAreFoundAndOpenToPlay() {
        val tabs = search("dragon") // bob's "Drawing a dragon #art"; a row shows its poster, not its text
        (row(tabs, R.id.thumbnail_username_label, "bob").parent as View).findViewById<View>(R.id.thumbnail_feed_item_image).performClick()
        assertTrue(Screens.shows(Screens.follow(tabs, PlayActivity::class.java), "Drawing a dragon"))
        // true means the backend recorded that this search returned a result.
        assertEquals(true, searchEvent("dragon"))
    }

    @Test
    fun hashtagFindsTheVideosCarryingIt() {
        val tabs = search("#minecraft") // carol's "Minecraft castle tour #minecraft"
        row(tabs, R.id.thumbnail_username_label, "carol")
        // Exactly one shown username label means the hashtag matched a single video.
        assertEquals(1, Screens.views(tabs.window.decorView).count { it.id == R.id.thumbnail_username_label && it.isShown })
    }

    @Test
    fun noMatchShowsTheNoContentViewAndClearHidesIt() {
        val tabs = search("zzqq")
        val empty = tabs.findViewById<View>(R.id.search_no_content_view)
        assertTrue(Screens.settle { empty.isShown })
        // false means the backend recorded that the search found nothing.
        assertEquals(false, searchEvent("zzqq"))
        tabs.findViewById<View>(R.id.close_button).performClick()
        Screens.pause()
        // After the close button and a looper run, the no-content view must be hidden.
        assertFalse(empty.isShown)
    }
}
