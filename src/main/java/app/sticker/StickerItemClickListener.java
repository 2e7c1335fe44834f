/*
 * Click listener made on each bind of a sticker image. It keeps the StickerViewState it was built
 * with and, on a tap, passes that state's sticker to the StickerItemView's interactor if one is
 * set.
 */
package app.sticker;

import android.view.View;

import app.stickers.viewstate.StickerViewState;

public final class StickerItemClickListener implements View.OnClickListener {
    public final StickerItemView this$0;
    /**
     * Fixed at construction. A later bind installs a new listener instead of changing this one.
     */
    public final StickerViewState viewState;

    public StickerItemClickListener(StickerItemView stickerItemView, StickerViewState stickerViewState) {
        this.this$0 = stickerItemView;
        this.viewState = stickerViewState;
    }

    @Override
    public final void onClick(View view) {
        StickerItemView.StickerItemInteractor interactor = this.this$0.getInteractor();
        if (interactor != null) {
            interactor.onStickerClicked(this.viewState.sticker);
        }
    }
}
