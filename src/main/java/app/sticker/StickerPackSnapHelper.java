package app.sticker;

import androidx.recyclerview.widget.RecyclerView;

import androidx.recyclerview.widget.LinearSnapHelper;

/**
 * Snap helper that aligns fling targets to pages of ten items.
 */
public final class StickerPackSnapHelper extends LinearSnapHelper {
    public final int pageSize = 10;

    @Override
    public int findTargetSnapPosition(RecyclerView.LayoutManager mVar, int i, int i2) {
        // Round the target to a whole page, then nudge it half a page in the fling direction
        int i3 = i < 0 ? -5 : 5;
        // For example, a base target of 23 gives 2.3, which rounds to 2, so 2 x 10 + 5 = 25.
        double c = ((double) super.findTargetSnapPosition(mVar, i, i2)) / ((double) this.pageSize);
        if (Double.isNaN(c)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        // The quotient is clamped to the int range before rounding, so it cannot overflow before
        // being multiplied by the page size.
        return ((c > ((double) Integer.MAX_VALUE) ? Integer.MAX_VALUE : c < ((double) Integer.MIN_VALUE) ? Integer.MIN_VALUE : (int) Math.round(c)) * this.pageSize) + i3;
    }
}
