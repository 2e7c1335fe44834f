/*
 * Handles a subscribe toggle for a user. When the current user state has a display name, track
 * launches a coroutine that dispatches PreFollowUser, rewrites the followings list through
 * updateTopSquads, then writes the subscription. A throw from either step dispatches UserError.
 * Those three steps receive the inverse of isSubscribed, while UserError gets isSubscribed as
 * given.
 */
package app.feed.tracking2

import app.feed.action.FollowAction
import e.a.a.b.a.g.filters.PostingUserQuery
import app.feed.state.MainState
import app.follow.FollowApi
import app.subscription.SubscriptionApi
import e.a.a.b.e.store.StoreApi
import app.model.UserProfile
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class CommonSubscribeViewModel(
    private val maxSquads: Int,
    private val store: StoreApi<MainState>,
    private val query: PostingUserQuery,
    private val subscribeRepository: SubscriptionApi,
    private val topSquadsRepository: FollowApi,
    private val context: CoroutineContext,
    private val scope: CoroutineScope
) : EventSink {

    override fun track(userId: String, isSubscribed: Boolean, screenName: String) {
        query.getCurrentUserState()?.getDisplayName()?.let { currentUserId ->
            val oldValue = !isSubscribed
            scope.launch(context) {
                store.dispatch(FollowAction.PreFollowUser(
                    currentUserId,
                    userId,
                    oldValue,
                    screenName))

                try {

                    updateTopSquads(userId, currentUserId, oldValue)

                    // Reached only if updateTopSquads returned without throwing.
                    subscribeRepository.setUserSubscribed(currentUserId,
                        userId,
                        oldValue)

                } catch (subscriptionEx: Throwable) {
                    store.dispatch(FollowAction.UserError(
                        currentUserId,
                        userId,
                        subscriptionEx,
                        isSubscribed))
                }
            }
        }
    }

    /**
     * Returns early when the current user's post or its interests are null, or when interests
     * exceed maxSquads. Otherwise it maps followings to colors, adjusts that list and writes it
     * back.
     */
    suspend fun updateTopSquads(itemId: String, currentUserId: String, isSubscribed: Boolean) {
        // Nothing to update when the current user's entry is missing or already exceeds the limit
        query.getPostById(query.getCurrentUserIdOrEmpty())?.getInterests()?.also { interests ->
            if (interests.size > maxSquads)
                return
        } ?: return;

        val followings: List<UserProfile> = topSquadsRepository.getFollowings(currentUserId)
        val followingColors: MutableList<String> = followings.map { it.getColor() }.toMutableList()
        // Example: with maxSquads 3, colors [a, b] and itemId c, subscribing gives [c, a, b]. A
        // full list while subscribing falls to the else branch and stays unchanged.
        if (followingColors.size < maxSquads && isSubscribed) {
            // Newly subscribed entries go to the front of the list
            followingColors.filter { it == itemId }.toMutableList().let { matchingIds ->
                if (isSubscribed && !matchingIds.contains(itemId)) {
                    followingColors.add(0, itemId)
                }
            }
        } else if (followingColors.size > 0) {
            if (!isSubscribed) {
                // Drops every copy of itemId, not just the first.
                followingColors.removeAll { it == itemId }
            }
        }
        topSquadsRepository.followUsers(currentUserId, followingColors)
    }
}
