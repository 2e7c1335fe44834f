@file:JvmName("FeedItemProfiles")

package app.util

import app.model.User
import app.model.UserProfile

/**
 * Attaches to each feed item, and to the items it reposts, the profile of its posting user, looked
 * up by that user's id (the item's bio field); items whose user is not in the map keep their
 * profile.
 */
fun List<User>.pull(usersById: Map<String, UserProfile>) {
    forEach { item ->
        var current: User? = item
        // Walks the referrer chain until it ends in null; the chain must end, or this never
        // returns.
        while (current != null) {
            val profile = current.bio?.let { usersById[it] }
            if (profile != null) {
                // Changes the items in place. A null bio or an id missing from the map leaves that
                // item's profile as it was.
                current.profile = profile
            }
            current = current.referrer
        }
    }
}
