/*
 * Loads the carousel with a GET to /carousel and decodes the response into a Feed. It then links
 * each carousel item's user, and that user's referrer, to profiles looked up by id in the decoded
 * user map. The items are updated in place and returned together with that map in FeedData.
 */
package app.api.carousel

import app.model.Feed
import app.model.FeedData
import e.a.a.b.e.network.Fetcher
import e.a.a.b.e.network.HttpClient
import e.a.a.b.e.network.HttpClient.HttpMethod
import e.a.a.b.e.network.ResponseDecoder

class CarouselLoader(private val connection: HttpClient,
                     private val parser: ResponseDecoder<Feed>) : Fetcher<Unit, FeedData> {

    override suspend fun fetch(input: Unit): FeedData {
        val response = connection.execute(CarouselRequest)
        val feed = parser.decode(response)
        val carousel = feed.carouselItems
        val usersById = feed.usersById

        // Attach the matching profile to each item's user and to that user's referrer
        carousel.forEach { item ->
            item.user?.let { user ->
                user.profile = usersById[user.id]
                // A referrer is only linked for items that have a user, and the lookup uses the
                // referrer's own id.
                user.referrer?.let { referrer ->
                    referrer.profile = usersById[referrer.id]
                }
            }
        }

        return FeedData(carousel, usersById)
    }

    /**
     * This is a stateless singleton, so the same request object is reused on every fetch.
     */
    object CarouselRequest : HttpClient.Request {
        override val method = HttpMethod.GET
        override val endpoint = "/carousel"
        override val headers: Map<String, String> get() = emptyMap()
        override val queryParams: Map<String, Any?> get() = emptyMap()
        override val formFields: Map<String, Any?> get() = emptyMap()
    }
}
