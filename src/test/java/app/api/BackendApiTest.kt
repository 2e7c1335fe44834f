/*
 * Runs the app's sign-up, login, follow, comment and like API classes against a backend started
 * for each test, checking both the parsed results and the error path for a bad password. Each test
 * first signs up its users through user, whose token becomes the auth header for the calls that
 * follow, so the last user signed up is the one acting.
 */
package app.api

import api.subscribe.CommonUserSubscriptionApi
import api.subscribe.SetFollowApi
import api.subscribers.GetFollowersApi
import api.subscribers.GetSubscribersApi
import app.analytics.stickers.StickerAnalyticsMapper
import app.api.feeditems.FeedItemApi
import app.api.feeditems.FeedItemUserApi
import app.api.feeditems.GetFeedItemByIdApi
import app.api.feeditems.LikeFeedItemApi
import app.auth.session.error.LoginApi
import app.auth.session.error.SessionException
import app.auth.session.error.SignUpApi
import app.comments.api.FeedItemUseCase
import app.comments.api.FeedPageUseCase
import app.comments.api.GetCommentsApi
import app.comments.api.PostCommentApi
import app.device.util.TimeZoneSource
import app.di.Domain
import app.json.format.KtorConnection
import app.model.Media
import app.parsers.CommentResponseParser
import app.parsers.CommentWrapperParser
import app.parsers.FeedItemWithUserResponse
import app.parsers.SerializedObjectParser
import app.parsers.SessionErrorParser
import app.parsers.UsersResultResponse
import backend.Backend
import e.a.a.b.e.interceptors.AuthInterceptor
import e.a.a.b.e.network.ParamsEncoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test

/** The app's API classes against the backend stand-in, as the app points them (app.api.url). */
class BackendApiTest {
    /**
     * JUnit builds a new instance for each test, so each test gets its own backend, which stop
     * shuts down.
     */
    private val backend = Backend.start(0)
    private var token = ""
    private val connection = run {
        // The property is set before the connection is built and cleared in stop, so later tests
        // don't inherit this backend's address.
        System.setProperty("app.api.url", backend.apiBaseUrl())
        // The interceptor's lambda reads token each time it is called instead of capturing its
        // current value, so each sign-up changes the session of later requests.
        KtorConnection(Dispatchers.IO, Domain.ApiEndpoint(null, 1), listOf(AuthInterceptor { token }))
    }
    private val signUp = SignUpApi(connection, TimeZoneSource { "UTC" }, SerializedObjectParser(), SessionErrorParser())
    private val login = LoginApi(connection, SerializedObjectParser(), SessionErrorParser())

    @After
    fun stop() {
        backend.stop()
        System.clearProperty("app.api.url")
    }

    /** Signs up and returns the user id, leaving its session token in use. */
    private fun user(name: String) = runBlocking { signUp.fetch(SignUpApi.Input(name, "secret1", null)) }
        .also { token = it.username }.displayName

    @Test
    fun signUpThenLogInAndWrongPasswordIsRefused() = runBlocking<Unit> {
        val id = user("neo")
        assertEquals(id, login.fetch(LoginApi.Input("neo", "secret1")).displayName)
        try {
            login.fetch(LoginApi.Input("neo", "wrong1"))
            // Reached only if the wrong password is accepted; any exception other than
            // SessionException also fails the test.
            fail()
        } catch (error: SessionException) {
            assertTrue(error.isLocked) // the parser's name for badCredentials
            assertEquals("Wrong username or password", error.errorMessage)
        }
    }

    @Test
    fun followThenListFollowers() = runBlocking<Unit> {
        val trinity = user("trinity")
        val neo = user("neo")
        // Trinity signed up first and neo last, so this call is made with neo's token.
        CommonUserSubscriptionApi(connection).fetch(SetFollowApi.Input(neo, trinity, true))
        val followers = GetSubscribersApi(connection, UsersResultResponse()).fetch(GetFollowersApi.Input(trinity, null))
        // After the follow, trinity's followers must be exactly neo.
        assertEquals(listOf(neo), followers.profiles.map { it.color })
    }

    @Test
    @Suppress("UNCHECKED_CAST")
    fun postThenListCommentsAndLike() = runBlocking<Unit> {
        val neo = user("neo")
        val item = backend.addFeedItem(neo, "clip", 5)
        val posted = PostCommentApi(connection, StickerAnalyticsMapper() as ParamsEncoder<Media>, CommentResponseParser())
            .fetch(FeedItemUseCase.Input(neo, item, " hello ", null, null, 0))
        assertEquals("hello", posted.member.avatar)
        val comments = GetCommentsApi(connection, CommentWrapperParser()).fetch(FeedPageUseCase.Input(item, null, 0, true, 6))
        // Exactly one comment exists on the new item, and it is neo's.
        assertEquals(listOf("hello"), comments.map { it.avatar })
        assertEquals(neo, comments.single().profile.color)

        LikeFeedItemApi(connection).fetch(FeedItemUserApi.Input(item, neo, true))
        val liked = GetFeedItemByIdApi(connection, FeedItemWithUserResponse()).fetch(FeedItemApi.Input(item))
        assertTrue(liked.isVerified)
        // A single like gives a score of 1 on the freshly added item.
        assertEquals(1, liked.score)
        assertEquals(neo, liked.profile.color)
    }
}
