/*
 * Fetches the avatar sticker pack with a GET to a fixed path that takes no arguments. Both fetch
 * and fetchAvatarPack build a fresh AvatarPackRequest and send it through the injected HttpClient.
 * The result of execute goes straight to the ResponseDecoder, which turns it into an
 * ItemCollection.
 */
package app.api.stickers

import e.a.a.b.e.network.HttpClient
import e.a.a.b.e.network.HttpClient.HttpMethod
import e.a.a.b.e.network.HttpClient.Request
import e.a.a.b.e.network.ResponseDecoder
import app.model.ItemCollection

class GetAvatarPackApi(
    private val connection: HttpClient,
    private val parser: ResponseDecoder<ItemCollection>
) : GetAvatarStickersApi {

    class AvatarPackRequest : Request {
        override val method = HttpMethod.GET
        override val endpoint = "/stickerPacks/avatarPack"
        override val headers = emptyMap<String, String>()
        override val formFields = emptyMap<String, Any?>()
        override val queryParams = emptyMap<String, Any?>()
    }

    /**
     * The Unit input carries nothing, so fetch only delegates to fetchAvatarPack.
     */
    override suspend fun fetch(input: Unit): ItemCollection {
        return fetchAvatarPack()
    }

    suspend fun fetchAvatarPack(): ItemCollection {
        return connection
            .execute(AvatarPackRequest())
            .let(parser::decode)
    }
}
