/*
 * Posts one analytics event to /events. The event's name and data come from the payload, and the
 * session fields come from an injected Session. fetch builds a Request from the payload and the
 * stored session, passes it to the client, and returns true once that call returns. Any exception
 * from the client propagates instead.
 */
package app.api.analytics

import e.a.a.b.e.network.HttpClient
import e.a.a.b.e.network.HttpClient.HttpMethod

class UserAnalyticsApi(private val connection: HttpClient, private val session: Session) : FlagUseCase {

    /**
     * Supplies the per-session values copied into every request body.
     */
    interface Session {
        val id: String
        val platform: String
        val deviceDetails: String
        val userId: String
        val clientVersion: String
        val isDebug: Boolean
        val clientTimestamp: Long
        val bundleId: String
        val isOnWifi: Boolean
        val device: String
    }

    /**
     * The payload's first element becomes the event name, and its second becomes the event data
     * map.
     */
    override suspend fun fetch(payload: Pair<String, Map<String, Any?>>): Boolean {
        connection.execute(Request(payload, session))
        return true
    }

    data class Request(val payload: Pair<String, Map<String, Any?>>, val session: Session) : HttpClient.Request {
        override val method = HttpMethod.POST
        override val endpoint = "/events"
        override val headers: Map<String, String> get() = emptyMap()
        override val queryParams: Map<String, Any?> get() = emptyMap()

        /**
         * This map is built once when the Request is constructed, so the values are read from
         * Session at that moment. clientTimestamp fills both time and session.clientTimestamp, and
         * userId fills both userId and originalUserId. Only one event is sent per request.
         */
        override val formFields: Map<String, Any?> = hashMapOf<String, Any?>(
                "time" to session.clientTimestamp,
                "session" to hashMapOf(
                        "bundleId" to session.bundleId,
                        "clientTimestamp" to session.clientTimestamp,
                        "clientVersion" to session.clientVersion,
                        "id" to session.id,
                        "isDebug" to session.isDebug,
                        "onWifi" to session.isOnWifi,
                        "platform" to session.platform,
                        "userId" to session.userId,
                        "originalUserId" to session.userId,
                        "deviceDetails" to session.deviceDetails,
                        "device" to session.device
                ),
                "events" to listOf(hashMapOf(
                        "name" to payload.first,
                        "data" to payload.second
                ))
        )
    }
}
