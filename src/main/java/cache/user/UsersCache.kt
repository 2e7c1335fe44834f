package cache.user

import app.model.User
import app.model.UserProfile
import app.util.pull

/**
 * The feed items and users of the last home feed page, kept in memory for the process; storing a
 * page gives its items their posting users' profiles, as the other feed APIs do.
 */
object UsersCache {
    /**
     * Volatile so a page stored on one thread is seen by readers on other threads.
     */
    @Volatile
    var items: List<User> = emptyList()
        private set

    @Volatile
    var usersById: Map<String, UserProfile> = emptyMap()
        private set

    @JvmStatic
    fun store(items: List<User>, usersById: Map<String, UserProfile>) {
        // Profiles are attached before the items are published, so readers get items already
        // joined to their users.
        items.pull(usersById)
        this.items = items
        this.usersById = usersById
    }
}
