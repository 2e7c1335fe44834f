package cache.user

import app.model.User
import app.model.UserProfile

/**
 * The feed items and users of the last home feed page, kept in memory for the process.
 */
object UsersCache {
    @Volatile
    var items: List<User> = emptyList()
        private set

    @Volatile
    var usersById: Map<String, UserProfile> = emptyMap()
        private set

    @JvmStatic
    fun store(items: List<User>, usersById: Map<String, UserProfile>) {
        this.items = items
        this.usersById = usersById
    }
}
