/*
 * Plain JUnit tests of view models that dispatch into a recording store; the network-backed ones
 * go through a real Ktor connection to a Backend that Server starts. Coroutines run in a scope
 * made of a SupervisorJob and Dispatchers.Unconfined, so launched work starts on the test thread,
 * and settle() joins whatever is still running. Each test drives one view model and checks the
 * order and content of the recorded actions and callbacks.
 */
package app.viewmodels

import app.account.AccountApi
import app.api.tags.LookUpHashtagsWithNamesApi
import app.api.user.CommonUpdateBioApi
import app.api.user.CommonUpdateUserEmailApi
import app.api.user.UpdateUserAvatarWithStickerApi
import app.auth.session.error.SignUpApi
import app.device.util.TimeZoneSource
import app.di.Domain
import app.friends.CommonUserCustomizationRepository
import app.friends.FriendsApi
import app.json.format.KtorConnection
import app.parsers.HashtagsWrapperParser
import app.parsers.SearchVideosParser
import app.parsers.SerializedObjectParser
import app.parsers.SessionErrorParser
import app.parsers.UpdateBioResponse
import app.parsers.UsersResultResponse
import app.repository.search.CommonSearchRepository
import app.search2.CommonSearchUsersApi
import app.search2.CommonSearchVideosApi
import backend.Backend
import e.a.a.b.e.interceptors.AuthInterceptor
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.runBlocking
import org.junit.After
import app.authentication.email.UpdateEmailEditor
import app.authentication.signin.CommonSignInViewModel
import app.feed.action.LegacyFormEvent
import app.feed.action.UserEvent
import app.feed.reporting.CommonUserViewModel
import app.squad.SquadApi
import app.di.ValidationModule
import app.feed.action.FormAction
import app.feed.action.Search
import app.feed.action.SessionAction
import app.feed.state.InputStatus
import app.feed.state.MainState
import app.feed.state.SessionState
import app.model.Identity
import com.example.client.common.business.app.search.CommonSearchViewModel
import e.a.a.b.a.g.filters.PostingUserQuery
import e.a.a.b.e.store.Action
import e.a.a.b.e.store.StoreApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import middleware.Middleware
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import subscription.Subscriber
import java.lang.reflect.Proxy

/** Records what a view model dispatches; the state stays the default one. */
class RecordingStore : StoreApi<MainState> {
    val actions = mutableListOf<Action>()
    private var state = MainState()
    /**
     * Actions are only recorded and no reducer runs, so the state changes only through setState
     * and put.
     */
    override fun dispatch(action: Action) { actions += action }
    override fun getState(): MainState = state
    override fun setState(toState: MainState) { state = toState }
    /**
     * Middleware and subscriber calls do nothing and report success.
     */
    override fun add(middleware: Middleware<MainState>) = true
    override fun remove(middleware: Middleware<MainState>) = true
    override fun subscribe(subscriber: Subscriber) = true
    override fun unsubscribe(subscriber: Subscriber) = true

    /** Puts one part of the state in place, as the reducers would have. */
    fun put(field: String, value: Any) = MainState::class.java.getField(field).run {
        isAccessible = true
        set(state, value)
    }
}

/** A collaborator the job under test never calls. */
inline fun <reified T> unused(): T =
    Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, _ -> error("unused: ${m.name}") } as T

/** The backend stand-in, with the app's connection to it as the last user made. */
class Server {
    val backend: Backend = Backend.start(0)
    /**
     * Empty until user() runs. The interceptor reads it through a lambda on each request, so every
     * later call uses the latest user's session.
     */
    private var token = ""
    val connection = run {
        // Set inside the connection's initializer, so the property holds the backend's address
        // before KtorConnection is built; stop() clears it again.
        System.setProperty("app.api.url", backend.apiBaseUrl())
        KtorConnection(Dispatchers.IO, Domain.ApiEndpoint(null, 1), listOf(AuthInterceptor { token }))
    }

    /** Signs a user up and makes its session the one in use. */
    fun user(name: String): Identity = runBlocking {
        // Runs the real sign-up call with a fixed password; afterwards the token becomes the new
        // identity's username.
        SignUpApi(connection, TimeZoneSource { "UTC" }, SerializedObjectParser(), SessionErrorParser()).fetch(SignUpApi.Input(name, "secret1", null))
    }.also { token = it.username }

    /**
     * Only the bio, email and avatar paths are real; the other collaborators are proxies that fail
     * when called.
     */
    fun customization(): FriendsApi = CommonUserCustomizationRepository(CommonUpdateBioApi(connection, UpdateBioResponse()), unused(), unused(),
        CommonUpdateUserEmailApi(connection), UpdateUserAvatarWithStickerApi(connection, unused(), unused()), unused())

    fun stop() {
        backend.stop()
        System.clearProperty("app.api.url")
    }
}

class ViewModelJobsTest {
    /**
     * A SupervisorJob keeps one failed child from cancelling the others, and settle() reaches all
     * of its children.
     */
    private val jobs = SupervisorJob()
    private val scope = CoroutineScope(jobs + Dispatchers.Unconfined)
    private val server by lazy { Server() }
    private var started = false

    @After
    fun stop() { if (started) server.stop() }

    /** Waits for the jobs the view model launched (their network calls resume off this thread). */
    private fun settle() = runBlocking { jobs.children.forEach { it.join() } }

    private fun user(name: String) = server.also { started = true }.user(name)

    /**
     * Puts a session into the store state, with a fixed local identity unless one is given.
     */
    private fun signedIn(store: RecordingStore, identity: Identity = object : Identity {
        override fun getDisplayName() = "ann"
        override fun getUsername() = "ann"
    }) = store.put("sessionState", SessionState(identity, null, false))

    @Test
    fun signInValidatesBothFieldsWithTheAppValidators() {
        val store = RecordingStore()
        val v = ValidationModule()
        // The clock lambda always returns 42, which the Reset action below carries.
        val vm = CommonSignInViewModel(store, v.nameRange, v.passwordRange, v.wordPattern, v.minLengthPattern,
            { 42L }, scope, Dispatchers.Unconfined)

        // Name and password are validated together. A two-letter name is WrongLength while a space
        // is accepted in the password. A name with a space and a symbol is WrongShape while a
        // four-digit password is WrongLength.
        vm.setAttributes(Pair("ab", "longenough"))
        vm.setAttributes(Pair("good_name", "pass word"))
        vm.setAttributes(Pair("bad name!", "1234"))

        val outputs = store.actions.filterIsInstance<FormAction.UpdateOutput>().map { it.output }
        assertEquals(listOf(
            Pair(InputStatus.WrongLength, InputStatus.Valid),
            Pair(InputStatus.Valid, InputStatus.Valid),
            Pair(InputStatus.WrongShape, InputStatus.WrongLength)), outputs)
        // Each output follows the input it was computed for.
        assertTrue(store.actions[0] is FormAction.UpdateInput)

        store.actions.clear()
        vm.reset()
        // reset() dispatches Logout first and then a Reset stamped by the clock.
        assertTrue(store.actions[0] is SessionAction.Logout)
        assertEquals(42L, (store.actions[1] as FormAction.Reset).timestamp)
    }

    @Test
    fun searchStripsSlashesAndReportsEachFailedLookup() {
        val store = RecordingStore()
        val id = user("abc").displayName
        val c = server.connection
        val repository = CommonSearchRepository(CommonSearchUsersApi(c, UsersResultResponse()),
            CommonSearchVideosApi(c, SearchVideosParser()), LookUpHashtagsWithNamesApi(c, HashtagsWrapperParser()))
        val vm = CommonSearchViewModel(store, PostingUserQuery(store), repository, scope, Dispatchers.Unconfined)

        vm.search("")
        assertTrue(store.actions.isEmpty())

        // The Kotlin literal is a, slash, b, backslash, c; both slashes are stripped, leaving abc
        // as the term.
        vm.search("a/b\\c")
        settle()
        assertEquals("abc", (store.actions[0] as Search.Active.Started).term)
        val done = store.actions.last() as Search.Active.Succeeded
        assertEquals("abc", done.term)
        assertEquals(listOf(id), done.users.map { it.id })

        // With the backend gone each lookup fails, and the result is still given, empty.
        store.actions.clear()
        server.stop()
        // Cleared so the @After hook does not stop the server a second time.
        started = false
        vm.search("abc")
        settle()
        // One failure per lookup: users, videos and hashtags.
        assertEquals(3, store.actions.count { it is Search.Failure })
        assertTrue((store.actions.last() as Search.Active.Succeeded).users.isEmpty())
    }

    @Test
    fun emailUpdateNeedsASignedInUserAndReportsTheOutcome() {
        val store = RecordingStore()
        val ann = user("ann")
        // The squad collaborator is a proxy that fails if called, and the clock always returns 7.
        val vm = UpdateEmailEditor(store, PostingUserQuery(store), unused<SquadApi>(), server.customization(), { 7L }, scope, Dispatchers.Unconfined)
        val done = mutableListOf<String>()
        vm.setOnSuccess { done += it }

        // With no session in the store, submission returns before dispatching anything.
        vm.submitEmail("a@b.co")
        assertTrue(store.actions.isEmpty())

        signedIn(store, ann)
        vm.submitEmail("a@b.co")
        settle()
        assertEquals("a@b.co", (store.actions[0] as LegacyFormEvent.Start).email)
        assertTrue(store.actions[1] is LegacyFormEvent.Success)
        assertEquals(listOf("a@b.co"), done)

        // The backend refuses an address without a domain.
        vm.submitEmail("a@b")
        settle()
        // Index 3 because the second submission adds its Start at 2 before the error; the success
        // callback does not run again.
        assertTrue(store.actions[3] is LegacyFormEvent.Error)
        assertEquals(1, done.size)
    }

    @Test
    fun bioIsSentAsOneTrimmedLine() {
        val store = RecordingStore()
        signedIn(store, user("ann"))
        val vm = CommonUserViewModel(store, PostingUserQuery(store), unused<AccountApi>(), server.customization(), { 7L }, scope, Dispatchers.Unconfined)
        var completed = 0
        vm.onComplete { completed++ }

        // Leading, trailing and inner whitespace, newlines included, collapses to single spaces
        // and is trimmed.
        vm.trackImpression("  first line\nsecond line \n")
        settle()
        assertEquals("first line second line", (store.actions[0] as UserEvent.BioUpdate.BioSubmit).input)
        assertEquals("first line second line", (store.actions[1] as UserEvent.BioUpdate.BioSuccess).response.permalink)
        assertEquals(1, completed)

        // Another user's session may not change ann's bio.
        user("trinity")
        vm.trackImpression("hello")
        settle()
        // The submit lands at 2 and the error at 3, and completed stays 1.
        assertTrue(store.actions[3] is UserEvent.BioUpdate.BioError)
        assertEquals(1, completed)
    }
}
