/*
 * Creates one StickerPackItemView per call for the pack list. It takes the context from the view
 * behind the StickerPackSection, makes that same view the item's interactor, and passes the item
 * to t.N0 with the skin_sticker_pack_item_view layout id before returning it.
 */
package app.sticker;

import android.content.Context;

import com.evnofen.video.app.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import w1.u.t;

public final class StickerPackItemFactory extends Lambda implements Function0 {
    public final StickerPackItemBuilderAction this$0;

    public StickerPackItemFactory(StickerPackItemBuilderAction stickerPackItemBuilderAction) {
        super(0);
        this.this$0 = stickerPackItemBuilderAction;
    }

    @Override
    public final StickerPackItemView invoke() {
        Context context = this.this$0.builder.this$0.getContext();
        // A null context throws here, naming the keyboard view's context.
        Intrinsics.checkNotNullExpressionValue(context, "this@StickerKeyboardView.context");
        // The StickerPackItemView constructor ignores both the null attribute set and the int
        // argument.
        StickerPackItemView stickerPackItemView = new StickerPackItemView(context, null, 2);
        // Set before the item is returned, so its click listeners find this interactor from the
        // first bind.
        stickerPackItemView.setInteractor(this.this$0.builder.this$0);
        t.N0(stickerPackItemView, R.layout.skin_sticker_pack_item_view);
        return stickerPackItemView;
    }
}
