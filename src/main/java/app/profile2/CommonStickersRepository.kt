/*
 * Implements UserProfileApi over two sticker-pack APIs: the list call returns the posts field of
 * the fetched packs.
 */
package app.profile2

import app.api.stickers.GetStickerPackApi
import app.api.stickers.GetStickerPacksApi2
import app.model.Post

class CommonStickersRepository(
    private val stickerPacksApi: GetStickerPacksApi2,
    private val stickerPackByIdApi: GetStickerPackApi
) : UserProfileApi {
    override suspend fun getUserProfiles(): List<Post> {
        val stickerPacks = stickerPacksApi.fetch(Unit)
        return stickerPacks.posts
    }

    /**
     * The id is wrapped in GetStickerPackApi.Input, and the fetched Post is returned unchanged.
     */
    override suspend fun getUserProfile(stickerPackId: String): Post {
        val stickerPack = stickerPackByIdApi.fetch(GetStickerPackApi.Input(stickerPackId))
        return stickerPack
    }
}
