/*
 * Runs a local JDK HttpServer that records each request and answers with whatever status and reply
 * currently hold. KtorConnection points at the server's /v2/ base through a header interceptor and
 * a bearer-token interceptor, and LoginApi sits on top of it. Each test sets the response first,
 * then calls, then inspects seen for the request that went out.
 */
package app.json.format

import app.auth.session.error.LoginApi
import app.auth.session.error.SessionException
import app.device.util.BuildUtils
import app.di.Domain
import app.parsers.SerializedObjectParser
import app.parsers.SessionErrorParser
import com.sun.net.httpserver.HttpServer
import e.a.a.b.e.error.NetworkError
import e.a.a.b.e.interceptors.AuthInterceptor
import e.a.a.b.e.interceptors.HeaderInterceptor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Test
import java.net.InetSocketAddress

class KtorConnectionTest {
    /**
     * Each entry holds the request path, the headers keyed in lower case with their first value,
     * and the body as text.
     */
    private val seen = mutableListOf<Triple<String, Map<String, String?>, String>>()
    private var status = 200
    private var reply = ""
    /**
     * Port 0 lets the OS choose a free port, which the connection reads back from server.address.
     */
    private val server = HttpServer.create(InetSocketAddress("localhost", 0), 0).apply {
        createContext("/") { exchange ->
            val headers = exchange.requestHeaders.keys.associate { it.lowercase() to exchange.requestHeaders.getFirst(it) }
            seen += Triple(exchange.requestURI.path, headers, exchange.requestBody.readBytes().decodeToString())
            val bytes = reply.toByteArray()
            // The declared length is the byte count of the reply, which can differ from its
            // character count.
            exchange.sendResponseHeaders(status, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        start()
    }
    /**
     * These build values appear in the request as x-client-version android-1.2-34.
     */
    private val build = object : BuildUtils {
        override fun isProduction() = false
        override fun getAppVersion() = "1.2"
        override fun getBuildNumber() = "34"
        override fun isPreRelease() = false
    }
    private val connection = KtorConnection(
        Dispatchers.IO,
        Domain.ApiEndpoint("http://localhost:${server.address.port}/v2/", 0),
        listOf(HeaderInterceptor(build, "fr", "android", 0), AuthInterceptor { "tok" })
    )
    private val login = LoginApi(connection, SerializedObjectParser(), SessionErrorParser())

    @After
    fun stop() = server.stop(0)

    @Test
    fun loginSendsHeadersAndJsonBodyAndDecodesTheReply() {
        reply = """{"userId":"u1","sessionToken":"s1"}"""
        val identity = runBlocking { login.fetch(LoginApi.Input("neo", "pw")) }
        assertEquals("u1", identity.displayName)
        assertEquals("s1", identity.username)
        // single() also fails if more than one request was sent.
        val (path, headers, body) = seen.single()
        assertEquals("/v2/users/login", path)
        assertEquals("Bearer tok", headers["authorization"])
        assertEquals("fr", headers["accept-language"])
        assertEquals("android-1.2-34", headers["x-client-version"])
        // This header value is not set anywhere in the test; it comes from HeaderInterceptor.
        assertEquals("videoapp", headers["x-source-application"])
        // Both bodies are compared as parsed JSON, so key order and whitespace do not matter.
        assertEquals(Json.parseToJsonElement("""{"username":"neo","password":"pw"}"""), Json.parseToJsonElement(body).jsonObject)
    }

    @Test
    fun errorStatusBecomesNetworkErrorAndSessionError() {
        status = 401
        reply = """{"badCredentials":true,"message":"wrong password"}"""
        try {
            // Calling the connection directly turns a 401 into a NetworkError whose message is the
            // raw response body.
            runBlocking { connection.execute(LoginApi.Request("neo", "pw")) }
            fail()
        } catch (error: NetworkError) {
            assertEquals(reply, error.message)
        }
        try {
            // The same reply through LoginApi becomes a SessionException carrying the parsed
            // message field.
            runBlocking { login.fetch(LoginApi.Input("neo", "pw")) }
            fail()
        } catch (error: SessionException) {
            assertEquals("wrong password", error.errorMessage)
        }
    }
}
