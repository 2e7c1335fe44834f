/*
 * Builds a GET request for one paged section of the discovery gallery, sends it and decodes the
 * reply into Relations. It then links every friend, follower and following relation, and any
 * referrer, to a profile from the reply's usersById map. It returns FriendRelations holding both
 * the relations and that map.
 */
package app.api.discovery

import app.model.FriendRelations
import app.model.Relations
import e.a.a.b.e.network.Fetcher
import e.a.a.b.e.network.HttpClient
import e.a.a.b.e.network.ResponseDecoder

class DiscoveryFeedApi(
        private val connection: HttpClient,
        private val parser: ResponseDecoder<Relations>
) : Fetcher<PagedSectionInput, FriendRelations> {

    override suspend fun fetch(input: PagedSectionInput): FriendRelations {
        val response = connection.execute(Request(input))
        // Decoding must come first, because the profile map used for linking comes from the same
        // response.
        val relations = parser.decode(response)
        val profiles = relations.usersById

        // Attach the matching profile to every relation and to its referrer
        relations.groups.friends.forEach { relation ->
            relation.profile = profiles[relation.bio]

            // A relation with no referrer is skipped here. Any bio with no entry in profiles sets
            // profile to null, because a Kotlin map lookup returns null for a missing key.
            relation.referrer?.let {
                it.profile = profiles[it.bio]
            }
        }

        // Followers get the same profile and referrer linking as friends.
        relations.groups.followers.forEach { relation ->
            relation.profile = profiles[relation.bio]

            relation.referrer?.let {
                it.profile = profiles[it.bio]
            }
        }

        relations.groups.following.forEach { relation ->
            relation.profile = profiles[relation.bio]

            relation.referrer?.let {
                it.profile = profiles[it.bio]
            }
        }

        return FriendRelations(relations, profiles)
    }

    data class Request(
            private val input: PagedSectionInput
    ) : HttpClient.Request {

        override val headers: Map<String, String>
            get() = emptyMap()

        override val endpoint: String = "/discoveryGallery"

        override val method: HttpClient.HttpMethod = HttpClient.HttpMethod.GET

        override val queryParams: Map<String, Any>
            get() {
                return mutableMapOf<String, Any>().apply {
                    // lastId is converted with toInt before it is sent. A null lastId or section
                    // leaves its key out of the query.
                    input.lastId?.let {
                        put("lastId", it.toInt())
                    }
                    input.section?.let {
                        put("section", it)
                    }
                }
            }

        override val formFields: Map<String, Any>
            get() = emptyMap()
    }
}
