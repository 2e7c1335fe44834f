/*
 * Looks up one of a feed item view's images each time it is invoked, by calling findViewById on
 * the owner with the id that variant picks.
 */
package unnamed;

import android.widget.ImageView;

import app.ui.feed2.FeedItemView;
import com.evnofen.video.app.R;

import kotlin.jvm.functions.Function0;

/**
 * Lazily resolves an ImageView of a FeedItemView: variant 0 accessory (badge) image, 1 main
 * content image, 2 profile image.
 */
public final class FeedItemViewFinder implements Function0<ImageView> {
    public final int variant;
    public final FeedItemView owner;

    /**
     * Variant is fixed at construction, so one instance always resolves the same image.
     */
    public FeedItemViewFinder(int variant, FeedItemView owner) {
        this.variant = variant;
        this.owner = owner;
    }

    @Override
    public ImageView invoke() {
        switch (this.variant) {
            case 0:
                return this.owner.findViewById(R.id.profile_accessory_image);
            case 1:
                return this.owner.findViewById(R.id.feed_item_image_view);
            case 2:
                return this.owner.findViewById(R.id.profile_image);
            default:
                // Variants outside 0 to 2 throw with the bad value in the message rather than
                // returning null.
                throw new IllegalArgumentException("variant " + this.variant);
        }
    }
}
