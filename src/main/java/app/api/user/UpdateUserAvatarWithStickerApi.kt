/*
 * Replaces a user's profile image with a sticker. fetch first turns the sticker Media into a
 * parameter map with the encoder. It then sends a PUT to the user's profileImage path carrying
 * that map and decodes the reply into a Theme.
 */
package app.api.user

import app.model.Media
import app.model.Theme
import e.a.a.b.e.network.Fetcher
import e.a.a.b.e.network.HttpClient
import e.a.a.b.e.network.ParamsEncoder
import e.a.a.b.e.network.ResponseDecoder

internal class UpdateUserAvatarWithStickerApi(
    private val connection: HttpClient,
    private val stickerMapper: ParamsEncoder<Media>,
    private val imageParser: ResponseDecoder<Theme>,
) : Fetcher<UpdateUserAvatarWithStickerApi.Input, Theme> {

    override suspend fun fetch(input: Input): Theme {
        // Encoding comes first because Request takes the already encoded map, not the Media
        // itself.
        val stickerParam = stickerMapper.encodeParams(input.sticker)
        val response = connection.execute(Request(input.userId, stickerParam))
        return imageParser.decode(response)
    }

    /**
     * Both fields are var, so a caller can change an Input after building it; fetch reads them
     * once per call.
     */
    data class Input(
        var userId: String,
        var sticker: Media,
    )

    private data class Request(
        private val userId: String,
        private val sticker: Map<String, Any>,
    ) : HttpClient.Request {
        override val method = HttpClient.HttpMethod.PUT
        private val path = "/users/$userId/profileImage"
        /**
         * The encoded map is nested under the single form field "sticker", giving a body shaped
         * like {"sticker": {encoded sticker fields}}.
         */
        private val bodyParams = mapOf(
                "sticker" to sticker,
        )

        override val headers: Map<String, String> = emptyMap()
        override val queryParams: Map<String, Any> = emptyMap()
        override val formFields: Map<String, Any> = bodyParams
        override val endpoint get() = path
    }
}
