/*
 * Every PackDetail step and SelectStickerPack carry the stickerPackId, so results for different
 * packs can be told apart, while the list load carries no id.
 */
package app.feed.action

import app.model.Post
import e.a.a.b.e.store.Action

/** Loading the sticker pack list and one pack's details, and choosing a pack; reduced into StickersState. */
sealed class StickerPackAction : Action {
    /**
     * Loaded holds the packs typed as Post, and LoadFailed holds the Throwable.
     */
    sealed class LoadResult : StickerPackAction() {
        object Loading : LoadResult()
        data class Loaded(@JvmField val stickerPacks: List<Post>) : LoadResult()
        data class LoadFailed(@JvmField val error: Throwable) : LoadResult()
    }

    sealed class PackDetail : StickerPackAction() {
        data class Start(@JvmField val stickerPackId: String) : PackDetail()
        data class Success(@JvmField val stickerPackId: String, @JvmField val stickerPack: Post) : PackDetail()
        data class Error(@JvmField val stickerPackId: String, @JvmField val error: Throwable) : PackDetail()
    }

    /**
     * Names the pack by id only and does not carry the Post itself.
     */
    data class SelectStickerPack(@JvmField val stickerPackId: String) : StickerPackAction()
}
