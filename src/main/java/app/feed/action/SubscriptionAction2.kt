/*
 * Request and Result mirror each other: each has a Subscribers case keyed by userId and a
 * data-free Subscriptions object.
 */
package app.feed.action

import app.model.UserProfile
import e.a.a.b.e.store.Action

/** Loading a user's subscribers (keyed by user id) or the shared subscriptions list. */
sealed class SubscriptionAction2 : Action {
    sealed class Request : SubscriptionAction2() {
        data class Subscribers(@JvmField val userId: String) : Request()
        object Subscriptions : Request()
    }

    sealed class Result : SubscriptionAction2() {
        sealed class Fetch : Result() {
            /**
             * users is nullable, so a fetch can succeed with no list.
             */
            data class Subscribers(@JvmField val userId: String, @JvmField val users: List<UserProfile>?) : Fetch()
            object Subscriptions : Fetch()
        }

        /**
         * Only the Subscribers failure keeps its Throwable; the Subscriptions failure carries
         * none.
         */
        sealed class Failure : Result() {
            data class Subscribers(@JvmField val userId: String, @JvmField val error: Throwable) : Failure()
            object Subscriptions : Failure()
        }
    }
}
