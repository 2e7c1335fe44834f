package app.ui.feed;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;

public final class FeedHeaderItem implements Comparable {
    public final int titleRes;
    public final int paddingBottom;

    // Default-argument form: bit 2 of the mask makes paddingBottom fall back to 0.
    public FeedHeaderItem(int titleRes, int paddingBottom, int defaultsMask) {
        int padding = (defaultsMask & 2) != 0 ? View.VISIBLE : paddingBottom;
        this.titleRes = titleRes;
        this.paddingBottom = padding;
    }

    public FeedHeaderItem(int titleRes, int paddingBottom) {
        this.titleRes = titleRes;
        this.paddingBottom = paddingBottom;
    }

    @Override
    public int compareTo(Object o) {
        FeedHeaderItem other = (FeedHeaderItem) o;
        Intrinsics.checkNotNullParameter(other, "other");
        // 0 means same content, 1 anything else; this is not a usable sort order.
        return (this.titleRes == other.titleRes && this.paddingBottom == other.paddingBottom) ? 0 : 1;
    }
}
