/*
 * Turns feed and banner UI events into store actions for the current user and persists
 * pre-registration toggles along the way. Most log methods dispatch one event synchronously.
 * logToggle and logView instead launch coroutines on the given scope and context and report
 * success or failure as paired events. logView also looks up a featured post matching the given
 * user id and, if one is found, starts RegisterInterestTask, which reads the flag that logToggle
 * writes under the same "registeredGWM-" key. The internal fields let that extension reach the
 * store, settings and clock.
 */
package app.quadara.upcomingfeed

import app.business.repository.quadara.FeedListRepository
import app.common.keyvaluestore.SettingsRepository
import app.device.util.Clock
import app.feed.action.FeedEvent2
import app.feed.delta.UserIdHandler
import app.feed.state.MainState
import app.model.Comment
import e.a.a.b.a.g.filters.PostingUserQuery
import e.a.a.b.e.store.StoreApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class RegisterViewModel(
    internal val store: StoreApi<MainState>,
    private val query: PostingUserQuery,
    private val quadaRaRepository: FeedListRepository,
    internal val keyValueStoreRepository: SettingsRepository,
    internal val calendarUtils: Clock,
    private val scope: CoroutineScope,
    private val context: CoroutineContext
) : EventSink {
    /**
     * Last subscriber registered by requestEvent; stop unsubscribes it and resets the field to
     * null.
     */
    private var subscription: UserIdHandler? = null

    override fun logToggle(gwmId: String, wasRegistered: Boolean, postingUserId: String, postingUserName: String, feedItemId: String) {
        // Resolved before launching, so the toggle is stored for whichever user is current at call
        // time.
        val userId = query.getCurrentUserIdOrEmpty()
        // Uses the same key format RegisterInterestTask reads. For gwmId "42" and wasRegistered
        // false, the value "true" is stored under "registeredGWM-42".
        val registeredId = "registeredGWM-$gwmId"
        val toggled = wasRegistered.not()

        scope.launch(context) {
            try {
                keyValueStoreRepository.updateSettings(
                    userId,
                    registeredId,
                    toggled.toString(),
                    "",
                    true
                )
                val message = FeedEvent2.PreRegisterEvent.PreRegistered(gwmId, calendarUtils.now(), toggled, postingUserId, postingUserName, feedItemId)
                store.dispatch(message)
            } catch (t: Throwable) {
                // The error event carries the original wasRegistered, not the toggled value.
                val message = FeedEvent2.PreRegisterEvent.PreRegisterError(gwmId, wasRegistered, calendarUtils.now(), t)
                store.dispatch(message)
            }
        }
    }

    override fun logEvent(postingUserId: String, feedItemId: String, gwmId: String) {
        store.dispatch(FeedEvent2.PostEvent.PostViewed(postingUserId, feedItemId, gwmId))
    }

    override fun logError(postingUserId: String, feedItemId: String, gwmId: String) {
        store.dispatch(FeedEvent2.PostEvent.PostDismissed(postingUserId, feedItemId, gwmId))
    }

    override fun logView(userId: String, screenName: String, postingUserName: String?, feedItemId: String?) {
        // Holds the current user id from the query; RegisterInterestTask reads settings for this
        // id.
        val username = query.getCurrentUserIdOrEmpty()

        scope.launch(context) {
            try {
                store.dispatch(FeedEvent2.TimedEvent.TimedStart(calendarUtils.now()))
                val posts = quadaRaRepository.getFeaturedItems()

                store.dispatch(FeedEvent2.TimedEvent.TimedSuccess(calendarUtils.now(), posts))

                // Picks the first post whose body equals the userId argument. With no match, only
                // the Timed events are dispatched.
                val gwmPost = posts.firstOrNull { it.body == userId }

                if (gwmPost != null) {
                    val bannerRegisteredKey = "registeredGWM-${gwmPost.id}"

                    // Launched separately so BannerViewed is dispatched without waiting for the
                    // settings read. RegisterInterestTask catches its own failures, so they never
                    // reach the TimedError branch here.
                    scope.launch(context) {
                        this@RegisterViewModel.RegisterInterestTask(username, bannerRegisteredKey, gwmPost.id)
                    }

                    store.dispatch(FeedEvent2.BannerEvent.BannerViewed(screenName, userId, postingUserName = null, feedItemId = null, gameId = gwmPost.id))
                }
            } catch (t: Throwable) {
                store.dispatch(FeedEvent2.TimedEvent.TimedError(calendarUtils.now(), t))
            }
        }
    }

    override fun logAction(screenName: String, postingUserId: String, postingUserName: String, feedItemId: String, gwmId: String) {
        store.dispatch(FeedEvent2.BannerEvent.BannerTapped(screenName, postingUserId, postingUserName, feedItemId, gwmId))
    }

    override fun logSubmit(screenName: String, postingUserId: String, postingUserName: String, feedItemId: String, gwmId: String) {
        store.dispatch(FeedEvent2.BannerEvent.BannerViewTapped(screenName, postingUserId, postingUserName, feedItemId, gwmId))
    }

    override fun requestEvent(userId: String, fetchedCallback: (Comment) -> Unit) {
        val subscribed = UserIdHandler(userId, fetchedCallback)
        subscription = subscribed

        store.subscribe(subscribed)
    }

    override fun stop() {
        subscription?.let {
            store.unsubscribe(it)
        }
        subscription = null
    }
}
