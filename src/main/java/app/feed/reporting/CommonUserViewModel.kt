/*
 * Loads user data in coroutines on the given scope and context, dispatching start, success and
 * error actions, each stamped with calendarUtils.now(). trackImpression submits a cleaned bio,
 * fetches a summary and then calls the onComplete callback. trackClick fetches a profile, adds
 * interests from the matching post and passes the result to the observe callback. stop clears both
 * callbacks.
 */
package app.feed.reporting

import app.account.AccountApi
import app.device.util.Clock
import app.feed.action.UserEvent
import e.a.a.b.a.g.filters.PostingUserQuery
import app.feed.state.MainState
import app.friends.FriendsApi
import app.model.UserProfile
import app.profile.withInterests
import e.a.a.b.e.store.StoreApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class CommonUserViewModel(
    private val store: StoreApi<MainState>,
    private val query: PostingUserQuery,
    private val userRepository: AccountApi,
    private val userCustomizationRepository: FriendsApi,
    private val calendarUtils: Clock,
    private val scope: CoroutineScope,
    private val context: CoroutineContext
) : ContentTracker {

    private var loadedCallback: (() -> Unit)? = null
    private var userCallback: ((UserProfile) -> Unit)? = null

    override fun trackImpression(bio: String) {
        scope.launch(context) {
            val itemId = query.getCurrentUserIdOrEmpty()

            // Newlines become spaces and outer whitespace is dropped, so " a\nb \n" is sent as "a
            // b".
            val currentBio = bio.replace("\n", " ").trim()
            store.dispatch(UserEvent.BioUpdate.BioSubmit(itemId, calendarUtils.now(), currentBio))

            try {
                val itemContent = userCustomizationRepository.getUserSummary(itemId, currentBio)
                store.dispatch(UserEvent.BioUpdate.BioSuccess(itemId, calendarUtils.now(), itemContent))
                loadedCallback?.invoke()
            } catch (throwable: Throwable) {
                store.dispatch(UserEvent.BioUpdate.BioError(itemId, calendarUtils.now(), throwable))
            }
        }
    }

    override fun observe(callback: (UserProfile) -> Unit) {
        userCallback = callback
    }

    override fun trackClick(userId: String) {
        scope.launch(context) {
            /**
             * Fire off UserEvent.Fetch.FetchStart
             */
            store.dispatch(UserEvent.Fetch.FetchStart(userId, calendarUtils.now()))
            try {
                val profile = userRepository.findGameProfile(userId)

                /**
                 * Fire off UserEvent.Fetch.FetchSuccess
                 */
                store.dispatch(UserEvent.Fetch.FetchSuccess(userId, calendarUtils.now(), profile))

                val item = query.getPostById(userId)
                // A missing post or null interests gives the profile an empty interest list.
                val interests = item?.interests ?: emptyList()
                userCallback?.invoke(profile.withInterests(interests))
            } catch (throwable: Throwable) {

                store.dispatch(UserEvent.Fetch.FetchError(userId, calendarUtils.now(), throwable))
            }
        }
    }

    override fun onComplete(callback: () -> Unit) {
        this.loadedCallback = callback
    }

    /**
     * Callbacks are read only when a request finishes, so clearing them here drops results from
     * coroutines still running.
     */
    override fun stop() {
        loadedCallback = null
        userCallback = null
    }
}
