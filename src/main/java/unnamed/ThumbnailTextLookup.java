/*
 * Finds one TextView of a FeedItemThumbnailView each time it is invoked: variant 0 gives the
 * comment count, 1 the like count and 2 the username label. Each call repeats findViewById and
 * casts the result without a null check, so an absent id yields null. Any other variant throws a
 * NullPointerException.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import app.ui.feed2.FeedItemThumbnailView;
import com.evnofen.video.app.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ThumbnailTextLookup extends Lambda implements Function0 {
    // Selects which of the grouped lookups this instance performs.
    public final int variant;
    public final Object owner;

    public ThumbnailTextLookup(int variant, Object owner) {
        super(0);
        this.variant = variant;
        this.owner = owner;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        View view;
        if (this.variant == 0) {
            view = ((FeedItemThumbnailView) this.owner).findViewById(R.id.thumbnail_comment_count);
        } else if (this.variant == 1) {
            view = ((FeedItemThumbnailView) this.owner).findViewById(R.id.thumbnail_like_count);
        } else if (this.variant == 2) {
            view = ((FeedItemThumbnailView) this.owner).findViewById(R.id.thumbnail_username_label);
        } else {
            throw null;
        }
        return (TextView) view;
    }
}
