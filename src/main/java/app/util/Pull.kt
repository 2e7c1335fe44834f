package app.util

import app.model.User
import app.model.UserProfile

/** Attaches to each feed item, and to its referrer, the profile of its poster from usersById. */
fun List<User>.pull(usersById: Map<String, UserProfile>) = forEach { item ->
    item.profile = usersById[item.bio]
    item.referrer?.let { it.profile = usersById[it.bio] }
}
