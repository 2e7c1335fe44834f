/*
 * Drives a profile screen through a shared store. subscribe loads the user, maybe their
 * followings, then one feed page in a coroutine, and each step dispatches start, success or error
 * actions stamped with calendar.now(). sendLazy registers three store subscribers that forward
 * changes to the listener, plus a middleware that can rerun subscribe. stop undoes these
 * registrations. The loading flag is set by subscribe and cleared only in publishResult.
 */
package app.profile

import app.account.AccountApi
import app.device.util.Clock
import app.feed.action.HomeFeedAction
import app.feed.action.SubscriptionAction
import app.feed.action.UserEvent
import app.feed.delta.FeedIdDeltaFinder
import app.feed.delta.ProfileIdHandler
import app.feed.delta.UserIdDeltaFinder
import app.feed.state.FeedType
import app.feed.state.FeedsStateId
import app.feed.state.MainState
import app.feed.state.UsernameType
import app.follow.FollowApi
import app.model.User
import e.a.a.b.a.g.filters.ActionWatcher
import e.a.a.b.a.g.filters.PostingUserQuery
import e.a.a.b.a.g.filters.ReportActionMatcher
import e.a.a.b.e.store.StoreApi
import middleware.Middleware
import subscription.Subscriber
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.util.ModelExtensions
import kotlin.coroutines.CoroutineContext

class ProfileViewModel(
    private val store: StoreApi<MainState>,
    private val query: PostingUserQuery,
    private val userRepository: AccountApi,
    private val topSquadsRepository: FollowApi,
    private val observer: ActionWatcher,
    private val calendar: Clock,
    private val scope: CoroutineScope,
    private val context: CoroutineContext
) : SessionController {

    /**
     * Every callback reads this with a null-checked call, so events that arrive after stop or
     * before setListener are dropped.
     */
    private var listener: SessionController.SessionListener? = null

    // Subscription fields
    private var profileSubscription: Subscriber? = null
    private var squadSubscription: Subscriber? = null
    private var userSubscription: Subscriber? = null
    private var pendingRequest: Middleware<MainState>? = null
    /**
     * Guards subscribe against overlapping loads. A second call, even for another userId, returns
     * at once until the feed load publishes its result.
     */
    private var loading: Boolean = false

    /**
     * If the name equals the pending create-username input, the color comes from the signed-in
     * user's record. Otherwise the name is the single id passed to getGamesByIds, and the first
     * result is used. A missing current user or an empty result throws, and every error goes to
     * listener.onFailure instead of completionHandler.
     */
    override fun request(username: String, completionHandler: (color: String) -> Unit) {
        scope.launch(context) {
            try {
                val usernameState = query.store.getState().usernameState[UsernameType.CreateUsername]
                val user = if (usernameState?.input == username) {
                    val identity = query.getCurrentUserState() ?: throw Throwable()
                    userRepository.findUserByName(identity.username)
                } else {
                    val user = userRepository.getGamesByIds(listOf(username))
                    user.firstOrNull() ?: throw CancelledException.INSTANCE
                }
                completionHandler(user.color)
            } catch (e: Throwable) {
                listener?.onFailure(e)
            }
        }
    }

    override fun sendLazy(userIdProvider: () -> String) {
        // Stateful items
        @Suppress("UNCHECKED_CAST")
        pendingRequest = (ActionWatcher.ConditionalSubscriber(ReportActionMatcher.INSTANCE) {
            subscribe(userIdProvider())
        } as Middleware<MainState>).also(observer.store::add)

        profileSubscription = ProfileIdHandler(userIdProvider) {
            listener?.onEvent(it)
        }

        // Unlike the other two subscribers, this one gets the id evaluated once, now, so later
        // changes in the provider's value do not reach it.
        squadSubscription = FeedIdDeltaFinder(userIdProvider().toId()) {
            listener?.onStatus(it)
        }

        userSubscription = UserIdDeltaFinder(userIdProvider) {
            listener?.onAck(it)
        }

        store.subscribe(profileSubscription!!)
        store.subscribe(squadSubscription!!)
        store.subscribe(userSubscription!!)
    }

    override fun subscribe(userId: String) {
        if (loading) return

        loading = true
        store.dispatch(HomeFeedAction.HomeFeedIdleAction.Initial.INSTANCE)

        scope.launch(context) {
            loadUserData(userId)

            // Evaluated after loadUserData finishes. Followings are fetched only when getPostById
            // finds nothing or the post is neither guest nor linked.
            if (!userId.hasUserData) {
                loadTopSquads(userId)
            }

            // Dispatched after the user steps and before the page load, so loadUserVideoFeed reads
            // its cursor from the state that follows this reset.
            store.dispatch(HomeFeedAction.Reset(userId.toId()))

            loadUserVideoFeed(userId)
        }
    }

    /**
     * This starts another feed page load from the stored cursor; unlike subscribe, it does not check
     * or set the loading flag.
     */
    override fun loadMoreVideos(userId: String) {
        scope.launch(context) {
            loadUserVideoFeed(userId)
        }
    }

    override fun setListener(listener: SessionController.SessionListener?) {
        this.listener = listener
    }

    /**
     * The listener is cleared first, and the fields are nulled, so a repeated stop does nothing.
     */
    override fun stop() {
        listener = null

        profileSubscription?.also(store::unsubscribe)
        squadSubscription?.also(store::unsubscribe)
        userSubscription?.also(store::unsubscribe)
        pendingRequest?.also(store::remove)

        profileSubscription = null
        squadSubscription = null
        userSubscription = null
        pendingRequest = null
    }

    // Utils

    private fun String.toId(): FeedsStateId = FeedsStateId(this, FeedType.Profile)

    /**
     * Yields false both when no post exists for the id and when the post is neither guest nor
     * linked.
     */
    private val String.hasUserData: Boolean get() = query.getPostById(this)?.run { isGuest || isLinked } == true

    private fun publishResult(
        id: FeedsStateId,
        items: List<User>,
        error: Throwable?
    ) {
        // Cleared before dispatching, so code reacting to LoadSuccess or LoadError can already
        // start a new subscribe.
        loading = false

        if (error != null) {
            store.dispatch(HomeFeedAction.LoadAction.LoadError(id, error))
        } else {
            store.dispatch(HomeFeedAction.LoadAction.LoadSuccess(id, items))
        }
    }

    /**
     * Any error thrown in the try becomes FetchErrorAction rather than propagating, so subscribe
     * always continues to the reset and the feed load.
     */
    private suspend fun loadTopSquads(userId: String) {
        try {
            store.dispatch(
                SubscriptionAction.FetchAction.FetchStartAction(
                    userId,
                    calendar.now()
                )
            )

            val users = topSquadsRepository.getFollowings(userId)
            store.dispatch(
                SubscriptionAction.FetchAction.FetchSuccessAction(
                    userId,
                    calendar.now(),
                    users
                )
            )
        } catch (e: Throwable) {
            store.dispatch(
                SubscriptionAction.FetchAction.FetchErrorAction(
                    userId,
                    calendar.now(),
                    e
                )
            )
        }
    }

    private suspend fun loadUserData(userId: String) {
        try {
            store.dispatch(
                UserEvent.Fetch.FetchStart(
                    userId,
                    calendar.now()
                )
            )

            // For another user's id, the game profile is loaded. For the signed-in user's own id,
            // the user is looked up by username and combined with the current post's verified
            // badge, which may be null.
            val user = if (userId != query.getCurrentUserIdOrEmpty()) {
                userRepository.findGameProfile(userId)
            } else {
                val identity = query.getCurrentUserState() ?: throw Throwable()
                val post = query.getCurrentPost()

                ModelExtensions.withGraduated(
                    userRepository.findUserByName(identity.username),
                    post?.verifiedBadge
                )
            }

            // Sent before FetchSuccess. The flag uses the same linked-or-guest test that
            // hasUserData applies to posts.
            store.dispatch(
                UserEvent.ShowUser(
                    userId,
                    calendar.now(),
                    user.isLinked || user.isGuest
                )
            )

            store.dispatch(
                UserEvent.Fetch.FetchSuccess(
                    userId,
                    calendar.now(),
                    user
                )
            )
        } catch (e: Throwable) {
            store.dispatch(
                UserEvent.Fetch.FetchError(
                    userId,
                    calendar.now(),
                    e
                )
            )
        }
    }

    private suspend fun loadUserVideoFeed(userId: String) {
        val id = userId.toId()
        // Read before Start is dispatched. On a first load, the entry or its lastId is null, and
        // that null is passed to the repository as the cursor.
        val current = query.store.getState().feedsState[id]
        val lastId = current?.lastId

        try {
            store.dispatch(HomeFeedAction.LoadAction.Start(userId.toId()))

            // Load user videos
            val users = if (userId.hasUserData) {
                userRepository.getFollowers(userId, lastId)
            } else {
                userRepository.getFriends(userId, lastId)
            }

            publishResult(id = id, items = users, error = null)
        } catch (e: Throwable) {
            // publishResult runs on both paths, so loading is cleared even when the fetch fails.
            publishResult(id = id, items = emptyList(), error = e)
        }
    }
}
