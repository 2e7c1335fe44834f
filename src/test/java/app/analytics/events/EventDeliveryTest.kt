/*
 * Checks that a search event sent through ApiEventSender reaches a locally started backend with
 * its name and data. It uses the same connection, API and sender chain the app builds, and it
 * waits on the sender's callback before reading what the backend stored.
 */
package app.analytics.events

import app.api.analytics.UserAnalyticsApi
import app.device.util.ParsedKey
import app.feed.events.auth.AuthHeaderInterceptor
import app.json.format.KtorConnection
import app.parsers.SecretKeyParser
import backend.Backend
import e.a.a.b.e.network.HttpClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import org.junit.Assert.assertEquals
import org.junit.Test
import java.io.File
import java.util.concurrent.CompletableFuture
import java.util.concurrent.TimeUnit

class EventDeliveryTest {

    private val session = object : UserAnalyticsApi.Session {
        override val id = "s1"
        override val platform = "android"
        override val deviceDetails = "test"
        override val userId = "u1"
        override val clientVersion = "1.87.1"
        override val isDebug = true
        override val clientTimestamp = 1L
        override val bundleId = "com.evnofen.video.app"
        override val isOnWifi = true
        override val device = "test"
    }

    @Test
    fun searchEventReachesTheEventsHostWithItsNameAndData() {
        val backend = Backend.start(0)
        try {
            // The events host is reached with the key from the shipped asset, as AppModuleGraph wires it.
            val key = ParsedKey({ File("src/main/assets/$it").readText() }, "events.key.json", SecretKeyParser())
            val host = object : HttpClient.TokenProvider { override val domain = backend.eventsBaseUrl() }
            val connection = KtorConnection(Dispatchers.IO, host, listOf(AuthHeaderInterceptor(key)))
            val sent = CompletableFuture<Boolean>()
            val sender = ApiEventSender(UserAnalyticsApi(connection, session), GlobalScope, Dispatchers.IO,
                object : EventDispatcher.EventCallback {
                    override fun report(eventName: String, event: Map<String, Any>, success: Boolean, error: Throwable?) {
                        // The callback completes the future with the sender's success flag, so the
                        // test can block on delivery instead of polling.
                        sent.complete(success)
                    }
                })

            sender.sendEvent(AnalyticsEvent.SearchEvent("minecraft", true))

            // Sending is handed a coroutine scope and the IO dispatcher, so the test waits up to
            // ten seconds; get throws a TimeoutException if the callback never fires.
            assertEquals(true, sent.get(10, TimeUnit.SECONDS))
            // single throws unless exactly one event reached the backend.
            val event = backend.events().single()
            assertEquals("user_search_term", event["name"])
            assertEquals(mapOf("searchTerm" to "minecraft", "returnedResult" to true), event["data"])
        } finally {
            // Stopping in finally keeps the backend from running on after a failed assertion.
            backend.stop()
        }
    }
}
