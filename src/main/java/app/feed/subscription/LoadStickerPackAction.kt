/*
 * Loads one pack's detail by dispatching Start, then Success with the fetched post or Error with
 * the thrown exception, each tagged with the pack id so the store can match it.
 */
package app.feed.subscription

import app.feed.action.StickerPackAction
import app.model.Post

class LoadStickerPackAction(
    private val viewModel: CommonStickersViewModel,
    private val stickerPackId: String
) {

    suspend fun run() {

        viewModel.store.dispatch(StickerPackAction.PackDetail.Start(stickerPackId))

        try {
            val stickerPackDetails: Post = viewModel.repository.getUserProfile(stickerPackId)
            viewModel.store.dispatch(StickerPackAction.PackDetail.Success(stickerPackId, stickerPackDetails))
        } catch (e: Throwable) {
            viewModel.store.dispatch(StickerPackAction.PackDetail.Error(stickerPackId, e))
        }
    }
}
