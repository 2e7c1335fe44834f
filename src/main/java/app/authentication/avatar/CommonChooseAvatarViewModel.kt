/*
 * Drives an avatar-choosing screen by turning calls into actions dispatched to a shared MainState
 * store. goBack fetches avatars from the repository and dispatches a start action, then a loaded
 * or failed one, each stamped with the clock. resend saves the selected avatar for the current
 * user's display name and runs the completion callback on success. setOnState registers a
 * ContentDeltaHandler with the store to pass state to the caller, and stop unregisters it and
 * drops the callback. All async work runs in the given scope on uiContext.
 */
package app.authentication.avatar

import app.device.util.Clock
import app.feed.action.AvatarAction
import app.feed.action.SessionAction
import app.feed.action.UserEvent
import app.feed.delta.ContentDeltaHandler
import app.feed.state.AvatarState
import app.feed.state.MainState
import app.friends.FriendsApi
import e.a.a.b.a.g.filters.PostingUserQuery
import e.a.a.b.e.store.StoreApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import subscription.Subscriber

internal class CommonChooseAvatarViewModel(
    private val store: StoreApi<MainState>,
    private val query: PostingUserQuery,
    private val repository: FriendsApi,
    private val calendarUtils: Clock,
    private val uiContext: CoroutineContext,
    private val scope: CoroutineScope
) : EmailFlow {
    /**
     * Set by setOnDone, invoked only after a successful update in resend, and cleared by stop.
     */
    private var onAvatarUpdated: (() -> Unit)? = null
    /**
     * Holds the handler registered in setOnState so stop can unsubscribe that same instance; null
     * when nothing is registered.
     */
    private var subscription: Subscriber? = null

    override fun goBack() {
        scope.launch(context = uiContext) {
            val now = calendarUtils.now()

            // Dispatched before the request with a time read before the call, while the outcome
            // actions read the clock again after the call returns, so the two stamps can differ.
            store.dispatch(AvatarAction.SessionState.SessionStarted(now))

            try {
                val avatars = repository.getBlockedUsers()
                val avatarsAvailable = AvatarAction.SessionState.AvatarsLoaded(
                    avatars,
                    calendarUtils.now()
                )

                store.dispatch(avatarsAvailable)
            } catch (ex: Throwable) {
                val error = AvatarAction.SessionState.AvatarsFailed(
                    ex,
                    calendarUtils.now()
                )

                store.dispatch(error)
            }
        }
    }

    override fun resend() {
        // Both guards return before launching anything, so with no display name or no selected
        // avatar no action is dispatched at all; the selection is read from the query's store
        // state at call time.
        val name = query.currentUserState?.displayName ?: return
        val avatar = query.store.state.avatarState.selectedAvatar ?: return

        scope.launch(context = uiContext) {
            val time = calendarUtils.now()
            val loading = UserEvent.StickerLoad.StickerStart(
                name,
                time,
                avatar
            )

            store.dispatch(loading)

            try {
                val updated = repository.updateUserPreferences(name, avatar)
                val avatarUpdated = UserEvent.StickerLoad.StickerSuccess(
                    name,
                    calendarUtils.now(),
                    updated
                )

                store.dispatch(avatarUpdated)
                // Runs only after StickerSuccess has been dispatched, and never on the error path.
                onAvatarUpdated?.invoke()
            } catch (ex: Throwable) {
                val error = UserEvent.StickerLoad.StickerError(
                    name,
                    calendarUtils.now(),
                    ex
                )

                store.dispatch(error)
            }
        }
    }

    override fun setOnDone(callback: () -> Unit) {
        this.onAvatarUpdated = callback
    }

    override fun setOnState(callback: (AvatarState) -> Unit) {
        // Each call creates a new handler and replaces the stored reference.
        val mapper = ContentDeltaHandler(callback)
        subscription = mapper
        store.subscribe(mapper)
    }

    override fun submitEmail(id: String) {
        val event = AvatarAction.SelectAvatar(id)
        store.dispatch(event)
    }

    override fun start() {
        val pause = SessionAction.Pause.INSTANCE
        store.dispatch(pause)
    }

    override fun stop() {
        val deltaMapper = subscription

        // Only a stored handler is unsubscribed, and clearing the field makes a second stop leave
        // the store alone.
        if (deltaMapper != null) {
            store.unsubscribe(deltaMapper)
            subscription = null
        }

        onAvatarUpdated = null
    }
}
