/*
 * Fetches the list of sticker packs. fetch delegates to fetchStickerPacks, which sends a fresh
 * StickerPacksRequest through the injected HttpClient and decodes the response into Posts.
 */
package app.api.stickers

import e.a.a.b.e.network.HttpClient
import e.a.a.b.e.network.HttpClient.HttpMethod
import e.a.a.b.e.network.HttpClient.Request
import e.a.a.b.e.network.ResponseDecoder
import app.model.Posts

class GetStickerPacksApi(
    private val connection: HttpClient,
    private val parser: ResponseDecoder<Posts>
) : GetStickerPacksApi2 {

    /**
     * Keeps no state per call: it is a fixed GET with no headers, form fields or query parameters.
     */
    class StickerPacksRequest : Request {
        override val method = HttpMethod.GET
        override val endpoint = "/stickerPacks"
        override val headers = emptyMap<String, String>()
        override val formFields = emptyMap<String, Any?>()
        override val queryParams = emptyMap<String, Any?>()
    }

    override suspend fun fetch(input: Unit): Posts {
        return fetchStickerPacks()
    }

    suspend fun fetchStickerPacks(): Posts {
        return connection
            .execute(StickerPacksRequest())
            .let(parser::decode)
    }
}
