/*
 * Decodes a discovery page response into Relations. The JSON root's "groups" object yields three
 * lists of feed items, and "usersDetails" yields a map of user profiles by id. decode() builds
 * both with kotlinx.serialization and wraps them in the two data classes below, which only hand
 * their fields back through the Relations getters.
 */
package app.parsers

import app.model.Relations
import app.model.User
import app.model.UserProfile
import e.a.a.b.e.network.ResponseDecoder
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject

/**
 * Parser for a discovery page: the friends, followers and following groups of feed items plus the
 * user details they reference, like the other wrapper parsers. Absent fields decode as empty.
 */
class DiscoveryFeedWrapperParser : ResponseDecoder<Relations> {
    /**
     * Unknown keys are skipped and lenient parsing is on, so extra fields in the response don't
     * make decoding fail.
     */
    private val json = Json { ignoreUnknownKeys = true; isLenient = true }

    /**
     * The user serializer instance is cast to a typed KSerializer so MapSerializer can decode id
     * keys to user values; the cast is unchecked, hence the suppression.
     */
    @Suppress("UNCHECKED_CAST")
    private val users = MapSerializer(String.serializer(),
            UserParser.SerializedUser.UserSerializer.INSTANCE as KSerializer<UserParser.SerializedUser>)

    private val items = ListSerializer(SerializedFeedItem.SerializedFeedItemSerializer.INSTANCE)

    override fun decode(data: String): Relations {
        val root = json.parseToJsonElement(data).jsonObject
        // A missing "groups" key gives an empty map, so every group below comes out empty; a
        // "groups" value that is not an object throws from jsonObject.
        val groups = root["groups"]?.jsonObject ?: emptyMap<String, JsonElement>()
        // Decodes one named group as a list of feed items, or gives an empty list when the key is
        // absent.
        fun group(key: String): List<User> = groups[key]?.let { json.decodeFromJsonElement(items, it) } ?: emptyList()
        val usersById: Map<String, UserProfile> = root["usersDetails"]?.let { json.decodeFromJsonElement(users, it) } ?: emptyMap()
        // The constructor takes followers, following, friends in that order; all three share one
        // type, so swapped arguments would mix the groups without an error.
        return SerializedDiscoveryFeed(SerializedGroups(group("followers"), group("following"), group("friends")), usersById)
    }

    data class SerializedGroups(
            private val followers: List<User>,
            private val following: List<User>,
            private val friends: List<User>
    ) : Relations.Groups {
        override fun getFollowers() = followers
        override fun getFollowing() = following
        override fun getFriends() = friends
    }

    data class SerializedDiscoveryFeed(
            private val groups: Relations.Groups,
            private val usersById: Map<String, UserProfile>
    ) : Relations {
        override fun getGroups() = groups
        override fun getUsersById() = usersById
    }
}
