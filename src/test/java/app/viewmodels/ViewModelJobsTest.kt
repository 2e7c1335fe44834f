package app.viewmodels

import app.alerts.repository.ContentRepository
import app.alerts.viewmodel.CommonAlertsViewModel
import app.account.AccountApi
import app.authentication.email.UpdateEmailEditor
import app.authentication.signin.CommonSignInViewModel
import app.feed.action.LegacyFormEvent
import app.feed.action.UserEvent
import app.feed.reporting.CommonUserViewModel
import app.friends.FriendsApi
import app.model.Media
import app.model.Permalink
import app.model.Theme
import app.squad.SquadApi
import app.di.ValidationModule
import app.feed.action.AlertAction
import app.feed.action.FormAction
import app.feed.action.Search
import app.feed.action.SessionAction
import app.feed.state.AlertsState
import app.feed.state.InputStatus
import app.feed.state.MainState
import app.feed.state.SessionState
import app.model.Alert
import app.model.Identity
import app.model.Score
import app.model.User
import app.model.UserProfile
import app.repository.search.ContentSearchApi
import com.example.client.common.business.app.search.CommonSearchViewModel
import e.a.a.b.a.g.filters.ActionWatcher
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
    override fun dispatch(action: Action) { actions += action }
    override fun getState(): MainState = state
    override fun setState(toState: MainState) { state = toState }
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

/** The user-customisation calls the email and bio jobs make, recorded; a set failure is thrown. */
class Customization : FriendsApi {
    val calls = mutableListOf<List<String>>()
    var failure: Throwable? = null
    private fun record(vararg args: String) { calls += args.toList(); failure?.let { throw it } }
    override suspend fun unblockUser(userId: String, targetId: String) = record("email", userId, targetId)
    override suspend fun getUserSummary(userId: String, targetId: String): Permalink {
        record("bio", userId, targetId)
        return Permalink { "p/$userId" }
    }
    override suspend fun blockUser(userId: String, targetId: String) = Unit
    override suspend fun getBlockedUsers(): List<Media> = emptyList()
    override suspend fun updateUserPreferences(userId: String, media: Media): Theme = error("unused")
}

class ViewModelJobsTest {
    private val scope = CoroutineScope(Dispatchers.Unconfined)

    private fun signedIn(store: RecordingStore) = store.put("sessionState", SessionState(object : Identity {
        override fun getDisplayName() = "ann"
        override fun getUsername() = "ann"
    }, null, false))

    @Test
    fun signInValidatesBothFieldsWithTheAppValidators() {
        val store = RecordingStore()
        val v = ValidationModule()
        val vm = CommonSignInViewModel(store, v.nameRange, v.passwordRange, v.wordPattern, v.minLengthPattern,
            { 42L }, scope, Dispatchers.Unconfined)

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
        assertTrue(store.actions[0] is SessionAction.Logout)
        assertEquals(42L, (store.actions[1] as FormAction.Reset).timestamp)
    }

    @Test
    fun searchStripsSlashesAndReportsEachFailedLookup() {
        val store = RecordingStore()
        val terms = mutableListOf<String>()
        val repository = object : ContentSearchApi {
            override suspend fun searchUsers(query: String): List<User> { terms += query; error("users down") }
            override suspend fun searchGames(query: String): List<UserProfile> { terms += query; return emptyList() }
            override suspend fun searchHashtags(query: String): List<Score> { terms += query; return emptyList() }
        }
        val vm = CommonSearchViewModel(store, PostingUserQuery(store), repository, scope, Dispatchers.Unconfined)

        vm.search("")
        assertTrue(store.actions.isEmpty())

        vm.search("a/b\\c")
        assertEquals(listOf("abc", "abc", "abc"), terms)
        assertEquals("abc", (store.actions[0] as Search.Active.Started).term)
        assertEquals("users down", (store.actions[1] as Search.Failure).error.message)
        val done = store.actions[2] as Search.Active.Succeeded
        assertEquals("abc", done.term)
        assertTrue(done.videos.isEmpty())
    }

    @Test
    fun alertsPageFromTheStoredCursorUntilTheEnd() {
        val store = RecordingStore()
        signedIn(store)
        store.put("alertsState", AlertsState("a9", emptyList(), emptyList(), null, false, null, null, false))
        val calls = mutableListOf<Pair<String, String>>()
        var failure: Throwable? = null
        val repository = object : ContentRepository {
            override suspend fun getFilteredAlerts(userId: String, token: String): Pair<List<Alert>, List<Alert>> {
                calls += userId to token
                failure?.let { throw it }
                return emptyList<Alert>() to emptyList()
            }
            override suspend fun addDefaultAlertIfNeeded(alerts: List<Alert>, otherAlerts: List<Alert>) = alerts
            override suspend fun getUnreadAlertsCount(userId: String, token: String) = 0
            override fun clear() {}
            override fun getToken(): String? = null
            override fun getTimestamp(): Long? = null
            override fun setToken(token: String) {}
            override fun setTimestamp(timestamp: Long) {}
        }
        val vm = CommonAlertsViewModel(store, PostingUserQuery(store), ActionWatcher(store), repository, scope, Dispatchers.Unconfined)

        vm.showError()
        assertEquals(listOf("ann" to "a9"), calls)
        assertTrue(store.actions[0] is AlertAction.Result.Loading)
        assertTrue(store.actions[1] is AlertAction.Result.Success)

        store.actions.clear()
        failure = IllegalStateException("offline")
        vm.showError()
        assertEquals("offline", (store.actions[1] as AlertAction.Result.Failure).error.message)

        // Once the state marks the end, paging asks for nothing more.
        store.actions.clear()
        store.put("alertsState", AlertsState("a1", emptyList(), emptyList(), null, false, null, null, true))
        vm.showError()
        assertEquals(2, calls.size)
        assertTrue(store.actions.isEmpty())
    }

    @Test
    fun emailUpdateNeedsASignedInUserAndReportsTheOutcome() {
        val store = RecordingStore()
        val api = Customization()
        val vm = UpdateEmailEditor(store, PostingUserQuery(store), unused<SquadApi>(), api, { 7L }, scope, Dispatchers.Unconfined)
        val done = mutableListOf<String>()
        vm.setOnError { done += it }

        vm.submitEmail("a@b.co")
        assertTrue(store.actions.isEmpty())

        signedIn(store)
        vm.submitEmail("a@b.co")
        assertEquals(listOf(listOf("email", "ann", "a@b.co")), api.calls)
        assertEquals("a@b.co", (store.actions[0] as LegacyFormEvent.Start).email)
        assertTrue(store.actions[1] is LegacyFormEvent.Success)
        assertEquals(listOf("a@b.co"), done)

        api.failure = IllegalArgumentException("email taken")
        vm.submitEmail("c@d.co")
        assertEquals("email taken", (store.actions[3] as LegacyFormEvent.Error).error.message)
        assertEquals(1, done.size)
    }

    @Test
    fun bioIsSentAsOneTrimmedLine() {
        val store = RecordingStore()
        signedIn(store)
        val api = Customization()
        val vm = CommonUserViewModel(store, PostingUserQuery(store), unused<AccountApi>(), api, { 7L }, scope, Dispatchers.Unconfined)
        var completed = 0
        vm.onComplete { completed++ }

        vm.trackImpression("  first line\nsecond line \n")
        assertEquals(listOf(listOf("bio", "ann", "first line second line")), api.calls)
        assertEquals("first line second line", (store.actions[0] as UserEvent.BioUpdate.BioSubmit).input)
        assertEquals("p/ann", (store.actions[1] as UserEvent.BioUpdate.BioSuccess).response.permalink)
        assertEquals(1, completed)

        api.failure = IllegalStateException("bio too long")
        vm.trackImpression("x".repeat(500))
        assertEquals("bio too long", (store.actions[3] as UserEvent.BioUpdate.BioError).error.message)
        assertEquals(1, completed)
    }
}
