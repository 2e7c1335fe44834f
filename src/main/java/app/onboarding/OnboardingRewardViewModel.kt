/*
 * Adapts the OnboardingScreen lifecycle calls to the event store and a per-user settings
 * repository. Several calls map directly to dispatches of a CarouselState.Interaction instance on
 * eventStore. showLoading writes a flag for the current user in a background coroutine, and
 * onPause reads that flag back and reports it through the callback from setResultCallback. Both
 * coroutines run in the given scope and context, so neither method blocks its caller.
 */
package app.onboarding

import app.common.keyvaluestore.SettingsRepository
import e.a.a.b.e.store.StoreApi
import app.feed.action.CarouselState
import e.a.a.b.a.g.filters.PostingUserQuery
import app.feed.state.MainState
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class OnboardingRewardViewModel(
    private val eventStore: StoreApi<MainState>,
    private val query: PostingUserQuery,
    private val scope: CoroutineScope,
    private val context: CoroutineContext,
    private val keyValueStoreRepository: SettingsRepository
) : OnboardingScreen {

    /**
     * Null until setResultCallback is called; while null, onPause reads the settings but its
     * result or error goes nowhere.
     */
    private var resultCallback: ((Boolean?, Throwable?) -> Unit)? = null

    /**
     * Takes the logged user's displayName, looks it up with getPostById and returns that result's
     * displayName; a null at any step yields an empty string.
     */
    override fun getScreenTitle(): String = query.store.getState().sessionState.loggedUser
        ?.displayName?.let { query.getPostById(it)?.displayName } ?: ""

    override fun show() = eventStore.dispatch(CarouselState.Interaction.Closed.INSTANCE)

    override fun hide() = eventStore.dispatch(CarouselState.Interaction.Swiped.INSTANCE)

    override fun setResultCallback(callback: (Boolean?, Throwable?) -> Unit) =
        run { resultCallback = callback }

    // Stores that the onboarding reward was seen; failures are ignored.
    override fun showLoading() {
        scope.launch(context) {
            runCatching {
                val currentUserId = query.currentUserIdOrEmpty
                // With no current post, the user counts as not verified and false is written.
                val isVerified: Boolean = query.currentPost?.verifiedBadge ?: false
                keyValueStoreRepository.updateSettings(
                    currentUserId,
                    "TreasureChestID",
                    "true",
                    "collectNonPersonalData",
                    isVerified
                )
            }
        }
    }

    override fun hideLoading() = eventStore.dispatch(CarouselState.Interaction.Opened.INSTANCE)

    override fun showError() = eventStore.dispatch(CarouselState.Interaction.Dismissed.INSTANCE)

    override fun onResume() = eventStore.dispatch(CarouselState.Interaction.Tapped.INSTANCE)

    // Reads whether the onboarding reward was seen and reports it through the callback.
    override fun onPause() {
        scope.launch(context) {
            runCatching {
                val currentUserId = query.currentUserIdOrEmpty
                val currentSettings: Map<String, String> =
                    keyValueStoreRepository.getSettings(currentUserId)
                // A missing key falls back to "false"; only the exact string "true" gives true, so
                // "TRUE" gives false.
                val result =
                    (currentSettings["TreasureChestID"]
                        ?: "false") == "true"
                // If the callback itself throws, onFailure calls it a second time with null and
                // that exception.
                resultCallback?.invoke(result, null)
            }.onFailure { resultCallback?.invoke(null, it) }
        }
    }
}
