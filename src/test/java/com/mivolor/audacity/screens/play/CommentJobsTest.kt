package com.mivolor.audacity.screens.play

import android.content.Intent
import android.os.Looper
import app.di.AppComponent
import com.mivolor.audacity.MyApplication
import host.AppHost
import host.TestBackend
import org.junit.Before
import org.junit.BeforeClass
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CommentJobsTest {
    companion object {
        @BeforeClass @JvmStatic fun backend() { TestBackend.backend }
    }

    /** Robolectric's media player has no duration before its data source is set; a device answers 0. */
    @Before fun idlePlayer() {
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(0, 0) }
        ShadowMediaPlayer.setCreateListener { _, shadow -> shadow.doSetDataSource(DataSource.toDataSource("idle")) }
    }

    private val backend get() = TestBackend.backend

    /** Runs the main looper until the condition holds (network calls resume off the main thread). */
    private fun until(seconds: Int = 10, done: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
            Thread.sleep(20)
        }
    }

    /** Signs in through the app's own session flow, as the sign-in screen does. */
    private fun signIn(name: String) {
        val auth = (MyApplication.getInstance().dependencyInjector as AppComponent).utilsModule.provideAuthController()
        var done = false
        auth.setOnLoggedIn { done = true }
        auth.setOnError { throw it }
        auth.setOnLoadResult { error("sign-in refused: $it") }
        auth.setOnCreated {}
        auth.login(name, name + "pass")
        until { done }
    }

    private fun play(itemId: String, ownerId: String): PlayActivity =
        Robolectric.buildActivity(PlayActivity::class.java, Intent().putExtra("feed-item-id", itemId).putExtra("channel-id", ownerId)).setup().get()

    @Test
    fun explore() {
        signIn("alice")
        AppHost.print(AppHost.launch(2000))
        val bob = backend.userId("bob")
        val item = backend.addFeedItem(bob, "Comment me", 5)
        backend.addComment(bob, item, "Nice one")
        val a = play(item, bob)
        println("at setup: " + a.store.state.commentState.toString().take(150))
        for (k in 1..10) { try { until(0) { false } } catch (e: IllegalStateException) {}; Thread.sleep(300); println("t$k: " + a.store.state.commentState.toString().take(150)) }
        AppHost.print(a)
        val rv = a.recyclerView
        a.commentsViewModel.load(item)
        println("after load: " + a.store.state.commentState)
        try { until(3) { false } } catch (e: IllegalStateException) {}
        println("after idle: " + a.store.state.commentState)
        println("items=" + rv.adapter?.itemCount + " children=" + rv.childCount + " h=" + rv.height + " w=" + rv.width)
        println("comments=" + a.store.state.commentState + " feed=" + a.store.state.feedItemSate)
        rv.measure(android.view.View.MeasureSpec.makeMeasureSpec(480, android.view.View.MeasureSpec.EXACTLY), android.view.View.MeasureSpec.makeMeasureSpec(2000, android.view.View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 480, 2000)
        println("children=" + rv.childCount)
        AppHost.print(a)
    }
}
