/*
 * Deferred lookup that finds the thumbnail actions holder inside the given thumbnail view when
 * invoked. FeedItemThumbnailView holds it in a Lazy, so the search runs on first access.
 */
package app.ui.feed2;

import android.view.View;

import com.evnofen.video.app.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActionsHolderLookup extends Lambda<View> implements Function0<View> {

    public final FeedItemThumbnailView thumbnailView;

    public ActionsHolderLookup(FeedItemThumbnailView feedItemThumbnailView) {
        super(0);
        this.thumbnailView = feedItemThumbnailView;
    }

    @Override
    public View invoke() {
        return this.thumbnailView.findViewById(R.id.thumbnail_actions_holder);
    }
}
