/*
 * Takes each StickersState, wraps it in a new StickerPackListViewState and binds it to the
 * StickerKeyboardView it holds. A new view state object is built for every state delivered, rather
 * than changing the previous one.
 */
package app.sticker;

import com.mivolor.audacity.screens.stickerkeyboard.StickerKeyboardView;

import app.feed.state.StickersState;
import app.stickers.viewstate.StickerPackListViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StickerKeyboardSelectionAction extends Lambda implements Function1 {
    public final StickerKeyboardView this$0;

    public StickerKeyboardSelectionAction(StickerKeyboardView stickerKeyboardView) {
        super(1);
        this.this$0 = stickerKeyboardView;
    }

    @Override
    public Object invoke(Object object) {
        // Generic bridge: it casts to StickersState, so other types throw ClassCastException, and
        // returns Unit as Function1 requires.
        invoke((StickersState) object);
        return Unit.INSTANCE;
    }

    public final void invoke(StickersState stickersState) {
        // A null state throws before the keyboard is bound.
        Intrinsics.checkNotNullParameter(stickersState, "it");
        this.this$0.bind(new StickerPackListViewState(stickersState));
    }
}
