/*
 * Click listener made on each bind of a pack icon. It keeps the StickerPackViewState it was built
 * with and, on a tap, passes that state's identifier string to the StickerPackItemView's
 * interactor, doing nothing when none is set.
 */
package app.sticker;

import android.view.View;

import app.stickers.viewstate.StickerPackViewState;

public final class StickerPackItemClickListener implements View.OnClickListener {
    public final StickerPackItemView this$0;
    /**
     * Fixed at construction. A later bind installs a new listener rather than changing this one.
     */
    public final StickerPackViewState viewState;

    public StickerPackItemClickListener(StickerPackItemView stickerPackItemView, StickerPackViewState stickerPackViewState) {
        this.this$0 = stickerPackItemView;
        this.viewState = stickerPackViewState;
    }

    @Override
    public final void onClick(View view) {
        StickerPackItemView.StickerPackInteractor interactor = this.this$0.getInteractor();
        if (interactor != null) {
            interactor.onPackClicked(this.viewState.identifier);
        }
    }
}
