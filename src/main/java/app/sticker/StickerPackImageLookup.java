/*
 * Deferred lookup for a StickerPackItemView's icon. It finds sticker_pack_item_image_view and,
 * when layout params exist, sets their width to the pack item's stickerSize before returning the
 * view.
 */
package app.sticker;

import android.view.ViewGroup;

import com.mivolor.audacity.views.image.AsyncImageView;
import com.evnofen.video.app.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StickerPackImageLookup extends Lambda implements Function0 {
    public final StickerPackItemView this$0;

    public StickerPackImageLookup(StickerPackItemView stickerPackItemView) {
        super(0);
        this.this$0 = stickerPackItemView;
    }

    @Override
    public final AsyncImageView invoke() {
        // Reads the stickerSize field, which the constructor assigns before creating this lookup.
        AsyncImageView asyncImageView = (AsyncImageView) this.this$0.findViewById(R.id.sticker_pack_item_image_view);
        ViewGroup.LayoutParams layoutParams = asyncImageView.getLayoutParams();
        // Only the width is changed, so the height stays as the layout defines it. With no params,
        // nothing is resized.
        if (layoutParams != null) {
            layoutParams.width = this.this$0.stickerSize;
        }
        return asyncImageView;
    }
}
