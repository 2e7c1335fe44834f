/*
 * Holds a section header for the feed lists: a string resource id and the visibility of its
 * see-all control, compared field by field.
 */
package app.ui.feed;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;

public final class FeedHeaderItem implements Comparable {
    public final int titleRes;
    public final int seeAllVisibility;

    // Default-argument form: bit 2 of the mask makes seeAllVisibility fall back to VISIBLE.
    public FeedHeaderItem(int titleRes, int seeAllVisibility, int defaultsMask) {
        // Only bit 2 is tested: a mask of 0 keeps the passed value, while 2 or 3 overrides it.
        int visibility = (defaultsMask & 2) != 0 ? View.VISIBLE : seeAllVisibility;
        this.titleRes = titleRes;
        this.seeAllVisibility = visibility;
    }

    public FeedHeaderItem(int titleRes, int seeAllVisibility) {
        this.titleRes = titleRes;
        this.seeAllVisibility = seeAllVisibility;
    }

    @Override
    public int compareTo(Object o) {
        FeedHeaderItem other = (FeedHeaderItem) o;
        Intrinsics.checkNotNullParameter(other, "other");
        // Returns 0 only when both fields match and 1 otherwise, so it acts as an equality test
        // rather than an ordering.
        return (this.titleRes == other.titleRes && this.seeAllVisibility == other.seeAllVisibility) ? 0 : 1;
    }
}
