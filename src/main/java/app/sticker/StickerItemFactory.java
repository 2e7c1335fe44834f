/*
 * Creates one StickerItemView per call for the sticker list. It takes the context from the view
 * behind the StickerSection, makes that same view the item's interactor, and passes the item to
 * t.N0 with the skin_sticker_item_view layout id before returning it.
 */
package app.sticker;

import android.content.Context;

import com.evnofen.video.app.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import w1.u.t;

public final class StickerItemFactory extends Lambda implements Function0 {
    public final StickerItemBuilderAction this$0;

    public StickerItemFactory(StickerItemBuilderAction stickerItemBuilderAction) {
        super(0);
        this.this$0 = stickerItemBuilderAction;
    }

    @Override
    public final StickerItemView invoke() {
        // A null context throws here, naming the keyboard view's context.
        Context context = this.this$0.builder.this$0.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "this@StickerKeyboardView.context");
        // The StickerItemView constructor ignores both the null attribute set and the int
        // argument.
        StickerItemView stickerItemView = new StickerItemView(context, null, 2);
        // Set before the item is returned, so its click listeners find this interactor from the
        // first bind.
        stickerItemView.setInteractor(this.this$0.builder.this$0);
        t.N0(stickerItemView, R.layout.skin_sticker_item_view);
        return stickerItemView;
    }
}
