package com.mivolor.audacity.screens.play

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import app.comments.view.CommentView
import app.di.AppComponent
import app.sticker.StickerItemView
import app.ui.popover.PopoverMenu
import com.evnofen.video.app.R
import com.mivolor.audacity.MyApplication
import host.AppHost
import host.TestBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import java.time.Duration

/** Issue 12's comment jobs on the play screen, from its views through the view models, store and API to the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h2400dp")
class CommentJobsTest {
    private val backend = TestBackend.backend
    private val alice get() = backend.userId("alice")
    private val bob get() = backend.userId("bob")

    /** Robolectric's media player has no duration before its data source is set; a device answers 0. */
    @Before fun signIn() {
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(0, 0) }
        ShadowMediaPlayer.setCreateListener { _, shadow -> shadow.doSetDataSource(DataSource.toDataSource("idle")) }
        var done = false
        (MyApplication.getInstance().dependencyInjector as AppComponent).utilsModule.provideAuthController().apply {
            setOnLoggedIn { done = true }
            setOnError { throw it }; setOnLoadResult { error("sign-in refused: $it") }; setOnCreated { }
            login("alice", "alicepass")
        }
        settle { done }
    }

    /** Runs the main looper (frames included) until the condition holds; network calls resume off the main thread. */
    private fun settle(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
    }

    private fun play(itemId: String) = Robolectric.buildActivity(PlayActivity::class.java,
        Intent().putExtra("feed-item-id", itemId).putExtra("channel-id", bob)).setup().get()

    private fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    private fun shown(a: PlayActivity) = a.recyclerView.run { measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY)); layout(0, 0, 720, 4000) }.let { views(a.window.decorView) }.filter { it.isShown && it is TextView }.map { (it as TextView).text.toString() }

    /** The comment row showing this text. */
    private fun row(a: PlayActivity, text: String) = shown(a).let { views(a.recyclerView) }.filterIsInstance<CommentView>()
        .first { it.findViewById<TextView>(R.id.comment_content).text.toString() == text }

    private fun stored(item: String) = backend.comments(item)

    /** Opens the comment's menu, picks its only item and confirms the dialog. */
    private fun menuAndConfirm(a: PlayActivity, text: String) {
        row(a, text).findViewById<Button>(R.id.report_comment_button).performClick()
        (shadowOf(a.application).latestPopupWindow as PopoverMenu).menuList.performItemClick(null, 0, 0)
        shadowOf(Looper.getMainLooper()).idle()
        views(ShadowDialog.getLatestDialog().window!!.decorView).filterIsInstance<Button>().first { it.text == a.getString(
            if (text.startsWith("Mine")) R.string.delete_comment_dialog_ok_text else R.string.report_comment_dialog_ok_text) }.performClick()
    }

    @Test fun readsTheVideosComments() {
        val item = backend.addFeedItem(bob, "Skate park", 5)
        backend.addComment(bob, item, "Nice one")
        val a = play(item)
        settle { "Nice one" in shown(a) }
        assertTrue("bob" in views(row(a, "Nice one")).filterIsInstance<TextView>().map { it.text.toString() })
    }

    @Test fun postsATypedComment() {
        val item = backend.addFeedItem(bob, "Skate park", 5)
        val a = play(item)
        a.commentInput.findViewById<TextView>(R.id.input_box).text = "Great jump!"
        shadowOf(a.commentInput.findViewById<Button>(R.id.submit_comment_button)).checkedPerformClick()
        settle { stored(item).isNotEmpty() && "Great jump!" in shown(a) }
        assertEquals(listOf("Great jump!", alice), listOf(stored(item)[0]["text"], stored(item)[0]["postingUserId"]))
    }

    @Test fun anEmptyCommentCannotBeSent() {
        val item = backend.addFeedItem(bob, "Skate park", 5)
        val a = play(item)
        val input = a.commentInput.findViewById<TextView>(R.id.input_box)
        val send = a.commentInput.findViewById<Button>(R.id.submit_comment_button)
        assertFalse(send.isEnabled)
        input.text = "x"
        assertTrue(send.isEnabled)
        input.text = ""
        assertFalse(send.isEnabled)
        assertTrue(stored(item).isEmpty())
    }

    @Test fun likesAComment() {
        val item = backend.addFeedItem(bob, "Skate park", 5)
        backend.addComment(bob, item, "Nice one")
        val a = play(item)
        settle { "Nice one" in shown(a) }
        row(a, "Nice one").findViewById<Button>(R.id.like_comment_button).performClick()
        settle { stored(item)[0]["likedBy"] == listOf(alice) }
        settle { row(a, "Nice one").findViewById<Button>(R.id.like_comment_button).text == "1" }
    }

    @Test fun deletesOwnCommentAndReportsAnothers() {
        val item = backend.addFeedItem(bob, "Skate park", 5)
        val mine = backend.addComment(alice, item, "Mine to delete")
        val theirs = backend.addComment(bob, item, "Rude words")
        val a = play(item)
        settle { "Mine to delete" in shown(a) && "Rude words" in shown(a) }
        menuAndConfirm(a, "Mine to delete")
        settle { stored(item).first { it["id"] == mine }["deleted"] == true }
        menuAndConfirm(a, "Rude words")
        settle { backend.reports().any { it["kind"] == "comment" && it["id"] == theirs && it["by"] == alice } }
        assertTrue("Rude words" in shown(a))
    }
}
