/*
 * Deferred lookup for a StickerItemView's image. It finds sticker_item_image_view and, when that
 * view has layout params, overwrites their width with the item's stickerSize before returning it.
 */
package app.sticker;

import android.view.ViewGroup;

import com.mivolor.audacity.views.image.AsyncImageView;
import com.evnofen.video.app.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StickerItemImageLookup extends Lambda implements Function0 {
    public final StickerItemView this$0;

    public StickerItemImageLookup(StickerItemView stickerItemView) {
        super(0);
        this.this$0 = stickerItemView;
    }

    @Override
    public final AsyncImageView invoke() {
        // stickerSize is already assigned, because the constructor sets it before creating this
        // lookup.
        AsyncImageView asyncImageView = (AsyncImageView) this.this$0.findViewById(R.id.sticker_item_image_view);
        ViewGroup.LayoutParams layoutParams = asyncImageView.getLayoutParams();
        // Without layout params the width is left as the layout defines it. The width is applied
        // only when this lookup runs, not on each bind.
        if (layoutParams != null) {
            layoutParams.width = this.this$0.stickerSize;
        }
        return asyncImageView;
    }
}
