package host

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.di.AppComponent
import com.mivolor.audacity.MyApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.time.Duration

/** Test support shared by the screen tests: run the main looper, read what a screen shows, sign in as the app does. */
object Screens {
    val app get() = MyApplication.getInstance().dependencyInjector as AppComponent

    /** Runs the main looper until [done] holds or [millis] pass (the network answers off it); returns [done]. */
    fun settle(millis: Long = 10000, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + millis
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); Thread.sleep(20)
        }
        return done()
    }

    /** Runs the main looper for [millis]. */
    fun pause(millis: Long = 1500) { settle(millis) { false } }

    /** What the splash does: fetch the local and remote feature flags (ads, surveys, the sticker keyboard). */
    fun fetchFlags() {
        var fetched = false
        GlobalScope.launch(Dispatchers.Main) { app.featureFlagModule.featureFlags.value.fetch(); fetched = true }
        settle { fetched }
    }

    fun views(v: View): List<View> =
        listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    fun texts(v: View): List<String> = views(v).mapNotNull { (it as? TextView)?.text?.toString() }

    /** Whether [a] comes to show [text]; prints the screen when it doesn't. */
    fun shows(a: Activity, text: String) =
        settle { texts(a.window.decorView).any { text in it } }.also { if (!it) AppHost.print(a) }

    /** Signs in through the app's own use case (what the sign-in screen calls); returns the user id. */
    fun signIn(name: String): String {
        TestBackend.backend
        var done = false
        var failure: Any? = null
        app.utilsModule.provideUseCaseRegistry().apply {
            setOnLoggedIn { done = true }
            setOnError { failure = it }
            setOnLoadResult { }
            login(name, name + "pass")
        }
        assertTrue("sign-in: $failure", settle { done || failure != null } && done)
        return TestBackend.backend.userId(name)
    }

    fun <T : Activity> open(type: Class<T>, intent: Intent = Intent()): T =
        Robolectric.buildActivity(type, intent.setClass(RuntimeEnvironment.getApplication(), type)).setup().get()

    /** Opens the Activity that [from] started, after checking that it is a [type]. */
    fun <T : Activity> follow(from: Activity, type: Class<T>): T {
        val next = shadowOf(from).nextStartedActivity
        assertEquals(type.name, next?.component?.className)
        return open(type, next)
    }

    /** A new user added to the backend (password "<name>pass", email "<name>@example.com") and signed in; its id. */
    fun signInNew(): String {
        val name = "u" + java.lang.Long.toString(System.nanoTime(), 36).takeLast(10)
        TestBackend.backend.addUser(name, name + "pass", "$name@example.com")
        return signIn(name)
    }
}
