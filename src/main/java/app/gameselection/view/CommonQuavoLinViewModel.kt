/*
 * Runs an age gate by turning view calls into actions sent to a shared StoreApi<MainState>.
 * setSelection stores the chosen age as text and reports a verdict to the account API and the
 * store. show then uses that text in a coroutine and reports Idle, then Success or Error. Only one
 * store subscription is kept at a time.
 */
package app.gameselection.view

import app.account.AccountApi
import app.device.util.Clock
import app.feed.action.AgeGateAction
import app.feed.action.CarouselState
import app.feed.delta.ArticleDeltaHandler
import e.a.a.b.a.g.filters.PostingUserQuery
import app.feed.state.QuavoLinState
import app.feed.state.AgeVerdict
import app.feed.state.MainState
import e.a.a.b.e.store.StoreApi
import subscription.Subscriber
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class CommonQuavoLinViewModel(private val store: StoreApi<MainState>,
                              private val query: PostingUserQuery,
                              private val calendarUtils: Clock,
                              private val userRepository: AccountApi,
                              private val scope: CoroutineScope,
                              private val context: CoroutineContext
                              ) : GameSelectionView {
    private var onSyncFinished: (() -> Unit)? = null
    private var listener: Subscriber? = null
    /**
     * Holds the last selected age as text. "0" is the starting value and is also what
     * setSelection(0) stores, and show treats it as no selection.
     */
    private var age = "0"

    override fun setSelection(item: Int) {
        age = item.toString()
        // The cut-off is strict: 12 gives UnderAge and turns notifications off, and 13 gives
        // OverAge and turns them on.
        val status = if (item < 13) AgeVerdict.UnderAge else AgeVerdict.OverAge
        userRepository.setNotificationsEnabled(status == AgeVerdict.OverAge)
        userRepository.setBadgeCount(item)
        store.dispatch(AgeGateAction.UpdateAge(item, status))
    }

    override fun setEnabled(loading: Boolean) {
        // Help visibility is the inverse of the flag: setEnabled(true) hides help and
        // setEnabled(false) shows it.
        store.dispatch(AgeGateAction.ToggleHelpVisibility(!loading))
    }

    override fun setOnContinue(action: () -> Unit) {
        onSyncFinished = action
    }

    override fun hide() {
        store.dispatch(CarouselState.Loaded.INSTANCE)
    }

    override fun show() {
        // "0" means no age has been selected yet
        if(age == "0") return
        scope.launch(context) {
            // This call is made before the try block, so an exception thrown here is not turned
            // into an Error action.
            val userId = query.getCurrentUserIdOrEmpty()
            try {
                store.dispatch(AgeGateAction.GraduationResult.Idle)
                val isGraduated = userRepository.isFollowing(userId, age)
                store.dispatch(AgeGateAction.GraduationResult.Success(userId, calendarUtils.now(), isGraduated))
                // The callback runs only after Success has been dispatched. stop clears it, so a
                // request that finishes after stop invokes nothing.
                onSyncFinished?.invoke()
            } catch (e: Throwable) {
                store.dispatch(AgeGateAction.GraduationResult.Error(e))
            }
        }
    }

    override fun setStateListener(callback: (QuavoLinState) -> Unit) {
        val helpDelta : (QuavoLinState) -> Unit = callback
        val handler = ArticleDeltaHandler(helpDelta)
        // The previous handler is unsubscribed first, so only the latest stays subscribed.
        listener?.let { store.unsubscribe(it) }
        listener = handler
        store.subscribe(handler)
    }

    override fun start() {
        store.dispatch(AgeGateAction.Reset(calendarUtils.now()))
    }

    override fun stop() {
        listener?.let { store.unsubscribe(it) }
        onSyncFinished = null
    }
}
