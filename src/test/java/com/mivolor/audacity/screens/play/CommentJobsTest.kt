/*
 * Tests the play screen's comment features by driving real views and then checking what
 * TestBackend stored: reading, scrolling, posting, liking, deleting, reporting and sending
 * stickers. Each test adds its own feed item and comments to the backend and builds a PlayActivity
 * for it. It then waits with settle until the rendered rows or the stored comment maps match. The
 * @Before method must run first: it fixes what every media player reports so the player can start,
 * and signs in as alice, whose id the backend then records as poster, liker and reporter. The
 * class-wide qualifier gives a tall screen, and two tests override it with phone and tablet sizes.
 */
package com.mivolor.audacity.screens.play

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.comments.view.CommentView
import app.sticker.StickerItemView
import app.sticker.StickerPackItemView
import app.ui.feed2.FeedItemThumbnailView
import app.ui.popover.PopoverMenu
import com.evnofen.video.app.R
import host.ScreenTest
import host.Screens
import host.Screens.views
import host.TestBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

/** The comment jobs on the play screen, from its views through the view models, store and API to the backend stand-in. */
@Config(qualifiers = "w360dp-h2400dp")
class CommentJobsTest : ScreenTest() {
    /**
     * Each test reads back only the item it created, so entries added by other tests do not affect
     * its checks.
     */
    private val backend = TestBackend.backend
    /**
     * These getters look the id up on every access, not once when the test object is built.
     */
    private val alice get() = backend.userId("alice")
    private val bob get() = backend.userId("bob")

    /** Robolectric's media player has no duration before its data source is set; a device answers 0. */
    @Before fun signIn() {
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(0, 0) }
        // Every new media player gets a data source as soon as it is created, so its shadow can
        // answer duration queries before the app sets a source of its own.
        ShadowMediaPlayer.setCreateListener { _, shadow -> shadow.doSetDataSource(DataSource.toDataSource("idle")) }
        // Alice is the signed-in user, so her id is what the stored comments, likes and reports
        // are checked against.
        Screens.signIn("alice")
    }

    /** Runs the main looper (frames included) until the condition holds; fails when it doesn't within 10 s. */
    private fun settle(done: () -> Boolean) = assertTrue("timed out", Screens.settle(done = done))

    /**
     * setup() takes the screen through create, start and resume before returning. The channel is
     * bob's, and bob owns every item these tests add.
     */
    private fun play(itemId: String) = Robolectric.buildActivity(PlayActivity::class.java,
        Intent().putExtra("feed-item-id", itemId).putExtra("channel-id", bob)).setup().get()

    /**
     * Measuring and laying out the list at exactly 720 by 4000 px binds rows that a normal screen
     * height would leave off screen. The texts then come from every shown TextView in the whole
     * window, not only the list. row() and the scroll tests call this only for that layout step
     * and discard the texts.
     */
    private fun shown(a: PlayActivity) = a.recyclerView.run { measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY)); layout(0, 0, 720, 4000) }.let { views(a.window.decorView) }.filter { it.isShown && it is TextView }.map { (it as TextView).text.toString() }

    /** The comment row showing this text. */
    private fun row(a: PlayActivity, text: String) = shown(a).let { views(a.recyclerView) }.filterIsInstance<CommentView>()
        .first { it.findViewById<TextView>(R.id.comment_content).text.toString() == text }

    /**
     * Returns the comments the backend holds for the item, as maps keyed by field name. The tests
     * read "text", "postingUserId", "likedBy", "deleted" and "sticker" from them.
     */
    private fun stored(item: String) = backend.comments(item)

    /** Opens the comment's menu, picks its only item and confirms the dialog. */
    private fun menuAndConfirm(a: PlayActivity, text: String) {
        // The same button opens the menu on both the user's own comments and other people's
        // comments.
        row(a, text).findViewById<Button>(R.id.report_comment_button).performClick()
        (shadowOf(a.application).latestPopupWindow as PopoverMenu).menuList.performItemClick(null, 0, 0)
        // Idling the main looper lets the menu item's dialog get built before the lookup below
        // reads the latest dialog.
        shadowOf(Looper.getMainLooper()).idle()
        // The confirm button is matched by its text: the delete wording for texts starting with
        // "Mine", and the report wording otherwise. Callers must therefore begin the user's own
        // comment texts with "Mine".
        views(ShadowDialog.getLatestDialog().window!!.decorView).filterIsInstance<Button>().first { it.text == a.getString(
            if (text.startsWith("Mine")) R.string.delete_comment_dialog_ok_text else R.string.report_comment_dialog_ok_text) }.performClick()
    }

    @Test fun readsTheVideosComments() {
        val item = backend.addFeedItem(bob, "Skate park", 5)
        backend.addComment(bob, item, "Nice one")
        val a = play(item)
        settle { "Nice one" in shown(a) }
        // The poster's username must be among the TextViews inside that comment's row.
        assertTrue("bob" in views(row(a, "Nice one")).filterIsInstance<TextView>().map { it.text.toString() })
    }

    @Test fun scrollsThroughAllComments() {
        val item = backend.addFeedItem(bob, "Skate park", 5)
        // Comments are added as "Comment 0" to "Comment 14", in that order.
        repeat(15) { backend.addComment(bob, item, "Comment $it") }
        val a = play(item)
        val texts = { shown(a).let { views(a.recyclerView) }.filterIsInstance<CommentView>().map { it.findViewById<TextView>(R.id.comment_content).text.toString() } }
        // On each round, settle scrolls again to the adapter's current last position, so rows
        // added since the previous round are reached too. The boolean this returns is not
        // asserted; the check below is what decides the test.
        Screens.settle { a.recyclerView.scrollToPosition(a.feedAdapter.itemCount - 1); texts().size >= 15 }
        // Lets pending work finish so that the order checked is the final one.
        Screens.pause()
        // The newest comment comes first: 15 comments added 0 to 14 show as 14 down to 0.
        assertEquals((14 downTo 0).map { "Comment $it" }, texts())
    }

    @Test fun postsATypedComment() {
        val item = backend.addFeedItem(bob, "Skate park", 5)
        val a = play(item)
        a.commentInput.findViewById<TextView>(R.id.input_box).text = "Great jump!"
        // checkedPerformClick fails when the button is not shown or not enabled, so this also
        // proves the button was usable.
        shadowOf(a.commentInput.findViewById<Button>(R.id.submit_comment_button)).checkedPerformClick()
        settle { stored(item).isNotEmpty() && "Great jump!" in shown(a) }
        // The first stored comment carries the typed text and alice's id as its poster.
        assertEquals(listOf("Great jump!", alice), listOf(stored(item)[0]["text"], stored(item)[0]["postingUserId"]))
    }

    /** Whether the comment row showing this text lies wholly within the list's bounds. */
    private fun inView(list: RecyclerView, text: String) = views(list).filterIsInstance<CommentView>()
        .any { it.findViewById<TextView>(R.id.comment_content).text.toString() == text && it.top >= 0 && it.bottom <= list.height }

    /** Below the video and the channel's other videos, the comment button and a posted comment bring the first comment row into view. */
    private fun scrollsToTheComments(type: Class<out PlayActivity>, list: (PlayActivity) -> RecyclerView) {
        // Three other videos from bob fill the channel list, which pushes the comments below the
        // first screen.
        repeat(3) { backend.addFeedItem(bob, "Clip $it", 5) }
        val item = backend.addFeedItem(bob, "Skate park", 5)
        // Fourteen older comments come first, so "Nice one", added last, is the newest and is
        // shown as the first comment row.
        repeat(14) { backend.addComment(bob, item, "Earlier $it") }
        backend.addComment(bob, item, "Nice one")
        val a = Robolectric.buildActivity(type, Intent().putExtra("feed-item-id", item).putExtra("channel-id", bob)).setup().get()
        // The screen is ready once the channel's thumbnails are shown and the comment action icon
        // exists.
        settle { views(list(a)).any { it is FeedItemThumbnailView } && a.findViewById<View>(R.id.video_action_comment_icon) != null }
        // Precondition: before the icon is tapped, the first comment row is not wholly on screen.
        assertFalse(inView(list(a), "Nice one"))
        a.findViewById<View>(R.id.video_action_comment_icon).performClick()
        settle { inView(list(a), "Nice one") }
        // Scrolling back to the top gives the post-driven scroll a distance to cover.
        list(a).scrollToPosition(0)
        a.commentInput.findViewById<TextView>(R.id.input_box).text = "Great jump!"
        shadowOf(a.commentInput.findViewById<Button>(R.id.submit_comment_button)).checkedPerformClick()
        // The posted comment becomes the newest, first row, and it must come fully into view.
        settle { inView(list(a), "Great jump!") }
    }

    /**
     * On a phone, the comments live in the activity's main list.
     */
    @Test @Config(qualifiers = "w360dp-h640dp") fun scrollsToTheCommentsOnAPhone() = scrollsToTheComments(PlayActivity::class.java) { it.recyclerView }

    /**
     * On a landscape tablet, the tablet activity shows the comments in its secondary list.
     */
    @Test @Config(qualifiers = "w960dp-h600dp-land") fun scrollsToTheCommentsOnATablet() =
        scrollsToTheComments(PlayActivityTablet::class.java) { it.findViewById(R.id.secondary_recycler_view) }

    @Test fun anEmptyCommentCannotBeSent() {
        val item = backend.addFeedItem(bob, "Skate park", 5)
        val a = play(item)
        val input = a.commentInput.findViewById<TextView>(R.id.input_box)
        val send = a.commentInput.findViewById<Button>(R.id.submit_comment_button)
        // With the box empty, the send button is disabled. Its enabled state follows every text
        // change, both ways.
        assertFalse(send.isEnabled)
        input.text = "x"
        assertTrue(send.isEnabled)
        input.text = ""
        assertFalse(send.isEnabled)
        // Toggling the button sends nothing to the backend.
        assertTrue(stored(item).isEmpty())
    }

    @Test fun likesAComment() {
        val item = backend.addFeedItem(bob, "Skate park", 5)
        backend.addComment(bob, item, "Nice one")
        val a = play(item)
        settle { "Nice one" in shown(a) }
        row(a, "Nice one").findViewById<Button>(R.id.like_comment_button).performClick()
        // The backend's likedBy list must hold exactly alice's id.
        settle { stored(item)[0]["likedBy"] == listOf(alice) }
        // The row shows the new count and the selected state once the like is stored.
        settle { row(a, "Nice one").findViewById<Button>(R.id.like_comment_button).let { it.text == "1" && it.isSelected } }
        row(a, "Nice one").findViewById<Button>(R.id.like_comment_button).performClick() // a second tap unlikes
        // A second like on the same comment removes alice again, leaving an empty list.
        settle { stored(item)[0]["likedBy"] == emptyList<String>() }
        settle { row(a, "Nice one").findViewById<Button>(R.id.like_comment_button).let { it.text == "0" && !it.isSelected } }
    }

    @Test fun deletesOwnCommentAndReportsAnothers() {
        val item = backend.addFeedItem(bob, "Skate park", 5)
        val mine = backend.addComment(alice, item, "Mine to delete")
        val theirs = backend.addComment(bob, item, "Rude words")
        val a = play(item)
        settle { "Mine to delete" in shown(a) && "Rude words" in shown(a) }
        menuAndConfirm(a, "Mine to delete")
        // A deleted comment stays in the stored list, flagged with deleted set to true.
        settle { stored(item).first { it["id"] == mine }["deleted"] == true }
        menuAndConfirm(a, "Rude words")
        // A report records its kind, the comment id and the reporting user.
        settle { backend.reports().any { it["kind"] == "comment" && it["id"] == theirs && it["by"] == alice } }
        // Reporting does not remove the comment from the screen.
        assertTrue("Rude words" in shown(a))
    }

    /** The sticker a cell of the sticker keyboard posts when clicked (its url names the pack and the sticker). */
    private fun stickerOf(cell: StickerItemView) = (shadowOf(cell.findViewById<View>(R.id.sticker_item_image_view)).onClickListener
        as? app.sticker.StickerItemClickListener)?.viewState?.identifier.orEmpty()

    @Test fun sendsAStickerFromTheStickerKeyboard() {
        Screens.fetchFlags() // the splash fetches the feature flags that switch the sticker keyboard on
        val item = backend.addFeedItem(bob, "Skate park", 5)
        val a = play(item)
        a.commentInput.findViewById<View>(R.id.stickers_button).performClick() // the sticker keyboard takes the keyboard's place
        // The keyboard must be shown with both of its sticker packs listed.
        settle { a.stickerKeyboard.isShown && views(a.stickerKeyboard).filterIsInstance<StickerPackItemView>().size == 2 }
        // Picking the second pack replaces the sticker cells shown.
        views(a.stickerKeyboard).filterIsInstance<StickerPackItemView>()[1].findViewById<View>(R.id.sticker_pack_item_image_view).performClick()
        // Waits until there are cells and every one of them belongs to the second pack.
        settle { views(a.stickerKeyboard).filterIsInstance<StickerItemView>().let { it.isNotEmpty() && it.all { c -> "pack2-" in stickerOf(c) } } }
        views(a.stickerKeyboard).filterIsInstance<StickerItemView>().first { "pack2-1" in stickerOf(it) }
            .findViewById<View>(R.id.sticker_item_image_view).performClick()
        settle { stored(item).isNotEmpty() }
        // The stored sticker field is a plain map, so reading its id needs an unchecked cast.
        @Suppress("UNCHECKED_CAST")
        assertEquals(listOf("pack2-1", alice), listOf((stored(item)[0]["sticker"] as Map<String, Any?>)["stickerId"], stored(item)[0]["postingUserId"]))
        // The new row is alice's and shows the sticker image.
        settle { shown(a).let { views(a.recyclerView) }.filterIsInstance<CommentView>().any { "alice" in Screens.texts(it) && it.findViewById<View>(R.id.comment_image).isShown } }
    }
}
