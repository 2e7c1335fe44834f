/*
 * Setup callback run on a DiffListAdapter for the sticker placeholder section. It installs a
 * ShimmerStickerItemFactory as the adapter's viewFactory and keeps the StickerShimmerSection in
 * builder so the factory can reach that section's view for a context.
 */
package app.sticker;

import app.recycler.DiffListAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StickerShimmerBuilderAction extends Lambda implements Function1 {
    public final StickerShimmerSection builder;

    public StickerShimmerBuilderAction(StickerShimmerSection section) {
        super(1);
        this.builder = section;
    }

    @Override
    public Object invoke(Object object) {
        invoke((DiffListAdapter) object);
        return Unit.INSTANCE;
    }

    public final void invoke(DiffListAdapter itemViewBuilder) {
        // A null adapter throws before viewFactory is written.
        Intrinsics.checkNotNullParameter(itemViewBuilder, "$receiver");
        itemViewBuilder.viewFactory = new ShimmerStickerItemFactory(this);
    }
}
