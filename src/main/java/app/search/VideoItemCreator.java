/*
 * Builds one searched-video row: a FeedItemThumbnailView in the SearchView's context, given the
 * screen's interactor and the skin_feed_item_thumbnail_viewholder layout.
 */
package app.search;

import app.ui.feed2.FeedItemThumbnailView;
import com.evnofen.video.app.R;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import w1.u.t;

public final class VideoItemCreator extends Lambda<FeedItemThumbnailView> implements Function0<FeedItemThumbnailView> {
  public final VideoItemInit init;

  public VideoItemCreator(VideoItemInit videoItemInit) {
    super(0);
    this.init = videoItemInit;
  }

  @Override // kotlin.jvm.functions.Function0
  public FeedItemThumbnailView invoke() {
    FeedItemThumbnailView itemView = new FeedItemThumbnailView(this.init.factory.searchView.getContext(), null, 2);
    // The interactor is copied into the row when the row is built. A row created before
    // SearchView.setInteractor runs keeps null.
    itemView.setInteractor(this.init.factory.searchView.getInteractor());
    t.N0(itemView, R.layout.skin_feed_item_thumbnail_viewholder);
    return itemView;
  }
}
