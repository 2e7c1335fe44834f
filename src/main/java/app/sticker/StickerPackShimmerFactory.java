/*
 * View factory for pack placeholder items. Each invoke creates a new ConstraintLayout with the
 * context of the view behind the StickerPackShimmerSection, then passes it to t.N0 with the
 * shimmer_sticker_pack_item layout id before returning it.
 */
package app.sticker;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.evnofen.video.app.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import w1.u.t;

public final class StickerPackShimmerFactory extends Lambda implements Function0 {
    public final StickerPackShimmerBuilderAction this$0;

    public StickerPackShimmerFactory(StickerPackShimmerBuilderAction stickerPackShimmerBuilderAction) {
        super(0);
        this.this$0 = stickerPackShimmerBuilderAction;
    }

    @Override
    public final ConstraintLayout invoke() {
        // The context is taken at each call, so every placeholder uses the section view's current
        // context.
        ConstraintLayout constraintLayout = new ConstraintLayout(this.this$0.builder.this$0.getContext());
        t.N0(constraintLayout, R.layout.shimmer_sticker_pack_item);
        return constraintLayout;
    }
}
