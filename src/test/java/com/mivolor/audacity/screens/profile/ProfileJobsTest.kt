/*
 * Drives the profile screen and its fans screen against the backend from TestBackend, checking
 * each action both on the views and in the backend's records. Each test signs in with
 * Screens.signIn and then opens ProfileActivity through the profile helper, which passes the user
 * id in a "user_id" extra. Answers from the network arrive off the main looper, so every check
 * either waits with settle or runs after a pause. The view helper waits until a view is shown
 * before returning it, so tests can click it at once.
 */
package com.mivolor.audacity.screens.profile

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ui.feed2.FeedItemThumbnailView
import app.ui.feed2.ImageTapListener
import com.evnofen.video.app.R
import com.mivolor.audacity.screens.subscribers.SubscribersActivity
import host.ScreenTest
import host.Screens.follow
import host.Screens.open
import host.Screens.pause
import host.Screens.settle
import host.Screens.shows
import host.Screens.signIn
import host.Screens.views
import host.TestBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The profile's jobs (follow, fans), from the screens through the app's view models and API to the backend stand-in. */
@Config(qualifiers = "w480dp-h2400dp") // tall enough for every row of the lists
class ProfileJobsTest : ScreenTest() {
    private val backend get() = TestBackend.backend

    /**
     * Screens.open sets the component on the intent, so a bare Intent carrying only the "user_id"
     * extra is enough.
     */
    private fun profile(userId: String) = open(ProfileActivity::class.java, Intent().putExtra("user_id", userId))

    /**
     * Fails the test through assertTrue when the view is not shown within settle's default 10000
     * ms.
     */
    private fun Activity.view(id: Int): View {
        assertTrue(settle { findViewById<View>(id)?.isShown == true })
        // The view is looked up again after the wait, since it may only be created while settle
        // runs the looper.
        return findViewById(id)
    }

    @Test
    fun followThenUnfollowFromTheProfile() {
        // signIn returns carol's user id, which is used below to ask the backend whom she follows.
        val me = signIn("carol")
        // A partner added here has no fans and has liked nothing, which the "0 fans" and "0 likes
        // given" checks rely on.
        val dave = backend.addPartner("dave")
        val profile = profile(dave)
        assertTrue(shows(profile, "0 fans") && shows(profile, "0 likes given"))
        // The follow button shows the follow state through isSelected: false before carol follows
        // dave.
        assertFalse(profile.view(R.id.toggle_subscribe_button).isSelected)

        profile.view(R.id.toggle_subscribe_button).performClick()
        // The screen and the backend are each awaited with their own settle, because the click
        // reaches both asynchronously.
        assertTrue(settle { profile.view(R.id.toggle_subscribe_button).isSelected })
        assertTrue(settle { dave in backend.following(me) })

        // A second click on the same button undoes the follow, on screen and at the backend.
        profile.view(R.id.toggle_subscribe_button).performClick()
        assertTrue(settle { !profile.view(R.id.toggle_subscribe_button).isSelected })
        assertTrue(settle { dave !in backend.following(me) })
    }

    @Test
    fun aProfileAndItsFans() {
        signIn("carol")
        // alice is looked up, not added, so this test relies on the backend's existing users and
        // the two follows of her.
        val alice = backend.userId("alice")
        val profile = profile(alice)
        assertTrue(shows(profile, "Hi, I'm alice!") && shows(profile, "2 fans")) // bob and carol
        assertTrue(profile.view(R.id.toggle_subscribe_button).isSelected) // carol follows alice
        // The fans label starts SubscribersActivity; follow asserts that class and opens it from
        // the started intent.
        profile.view(R.id.subscribers_label).performClick()
        val fans = follow(profile, SubscribersActivity::class.java)
        // The fans screen must receive the profile's id through the same "user_id" extra.
        assertEquals(alice, fans.intent.getStringExtra("user_id"))
        // A lambda, so each call re-reads the names from the rows shown at that moment.
        val rows = { views(fans.window.decorView).filter { it.id == R.id.profile_name }.map { (it as TextView).text.toString() } }
        // On failure the names actually shown are printed before the assertion fails.
        assertTrue(settle { rows() == listOf("carol", "bob") }.also { if (!it) println(rows()) })
        pause() // the last row asks for the next page, which is empty
        // After the empty page has arrived, the list must still hold exactly the two fans, with
        // none cleared or repeated.
        assertEquals(listOf("carol", "bob"), rows())
    }

    /** Scrolled to the end, a profile with 25 videos shows each of them once. */
    @Test
    fun aProfileShowsEachOfItsVideosOnce() {
        signIn("carol")
        val dave = backend.addPartner("dave")
        // Adds 25 items titled "Clip 1" to "Clip 25"; what addFeedItem returns is later compared,
        // sorted, with the titles shown.
        val videos = (1..25).map { backend.addFeedItem(dave, "Clip $it", 5) }
        val profile = profile(dave)
        val list = profile.view(R.id.profile_posted_videos_recycler_view) as RecyclerView
        // Measures and lays out the list at its own width and 60000 px tall so it binds many rows,
        // then reads each thumbnail's title from the ImageTapListener on its image.
        val shown = { list.run { measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(60000, View.MeasureSpec.EXACTLY)); layout(0, 0, width, 60000) }
            views(list).filterIsInstance<FeedItemThumbnailView>().map { (shadowOf(it.findViewById<View>(R.id.thumbnail_feed_item_image)).onClickListener as ImageTapListener).viewState.title } }
        // Scrolling to the last position makes the list ask for more; the loop ends once 25 titles
        // show or settle times out, and the final assertion checks the result.
        settle { list.scrollToPosition(list.adapter!!.itemCount - 1); shown().size >= 25 }
        // The pause lets any late page arrive, so a repeated row would show up in the comparison
        // below.
        pause()
        // Sorting both sides compares which titles appear and how often, not their order.
        assertEquals(videos.sorted(), shown().sorted())
    }

    /** A profile that cannot load still has a working back button. */
    @Test
    fun theBackButtonClosesAProfileThatCannotLoad() {
        signIn("carol")
        val erin = backend.addPartner("erin")
        // Removed right after being added, so the profile opens for an id the backend no longer
        // knows.
        backend.removeUser(erin)
        val profile = profile(erin)
        pause()
        // No wait here: the toolbar button must be present even though the profile failed to load.
        profile.findViewById<View>(R.id.toolbar_left_button).performClick()
        // isFinishing is true once the click has asked the Activity to finish.
        assertTrue(profile.isFinishing)
    }

    /** The account is gone at the backend: the follow is undone on screen and the fans screen shows the error. */
    @Test
    fun errorsOfAGoneAccount() {
        val me = signIn("carol")
        val erin = backend.addPartner("erin")
        val profile = profile(erin)
        // Checked while erin still exists, so the button is first drawn as not following.
        assertFalse(profile.view(R.id.toggle_subscribe_button).isSelected)
        // Removed only after the screen has loaded, so it is the follow request itself that fails.
        backend.removeUser(erin)

        profile.view(R.id.toggle_subscribe_button).performClick()
        // The user_followed event whose data holds erin's id shows that the follow was sent.
        assertTrue(settle { backend.events().any { it["name"] == "user_followed" && (it["data"] as Map<*, *>).containsValue(erin) } })
        // The pause gives the failed answer time to return and reset the button.
        pause()
        assertFalse(profile.view(R.id.toggle_subscribe_button).isSelected)
        assertTrue(erin !in backend.following(me))

        profile.view(R.id.subscribers_label).performClick()
        val fans = follow(profile, SubscribersActivity::class.java)
        // view asserts that the error view comes to be shown; its returned view is not used.
        fans.view(R.id.error_view)
    }
}
