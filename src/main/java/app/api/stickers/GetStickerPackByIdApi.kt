/*
 * Fetches one sticker pack by its id. fetch wraps its Input in a StickerPackByIdRequest, runs it
 * through the injected HttpClient and decodes the result into a Post with the ResponseDecoder.
 */
package app.api.stickers

import app.api.stickers.GetStickerPackApi.Input
import e.a.a.b.e.network.HttpClient
import e.a.a.b.e.network.HttpClient.HttpMethod
import e.a.a.b.e.network.HttpClient.Request
import e.a.a.b.e.network.ResponseDecoder
import app.model.Post

class GetStickerPackByIdApi(
    private val connection: HttpClient,
    private val parser: ResponseDecoder<Post>
) : GetStickerPackApi {

    class StickerPackByIdRequest(private val input: Input) : Request {
        override val method = HttpMethod.GET
        /**
         * The id goes into the path in its string form, so an id of 42 gives /stickerPacks/42.
         */
        override val endpoint = "/stickerPacks/${input.stickerPackId}"
        override val headers = emptyMap<String, String>()
        override val formFields = emptyMap<String, Any?>()
        override val queryParams = emptyMap<String, Any?>()
    }

    override suspend fun fetch(input: Input): Post {
        return connection
            .execute(StickerPackByIdRequest(input))
            .let(parser::decode)
    }
}
