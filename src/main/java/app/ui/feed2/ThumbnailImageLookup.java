/*
 * Deferred lookup that finds the thumbnail's main image view by id and casts it to ImageView.
 * FeedItemThumbnailView holds it in a Lazy, so the search runs once.
 */
package app.ui.feed2;

import android.widget.ImageView;

import com.evnofen.video.app.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ThumbnailImageLookup extends Lambda<ImageView> implements Function0<ImageView> {

    public final FeedItemThumbnailView thumbnailView;

    public ThumbnailImageLookup(FeedItemThumbnailView feedItemThumbnailView) {
        super(0);
        this.thumbnailView = feedItemThumbnailView;
    }

    @Override
    public ImageView invoke() {
        return (ImageView) this.thumbnailView.findViewById(R.id.thumbnail_feed_item_image);
    }
}
