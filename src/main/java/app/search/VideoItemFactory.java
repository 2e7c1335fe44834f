/*
 * Creates the searched-videos adapter, whose rows are FeedItemThumbnailView items keyed by
 * FeedItemViewState. It passes VideoItemInit to t.u0 so the adapter gets VideoItemCreator as its
 * row factory.
 */
package app.search;

import app.ui.state.FeedItemViewState;
import app.ui.feed2.FeedItemThumbnailView;
import app.recycler.DiffListAdapter;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import w1.u.t;

public final class VideoItemFactory extends Lambda<DiffListAdapter<FeedItemViewState, FeedItemThumbnailView>> implements Function0<DiffListAdapter<FeedItemViewState, FeedItemThumbnailView>> {
  public final SearchView searchView;

  public VideoItemFactory(SearchView searchView) {
    super(0);
    this.searchView = searchView;
  }

  @Override // kotlin.jvm.functions.Function0
  public DiffListAdapter<FeedItemViewState, FeedItemThumbnailView> invoke() {
    // A new adapter is made on each invoke; SearchView's searchedVideosAdapter field keeps the one
    // attached to the composite.
    return t.u0(new VideoItemInit(this));
  }
}
