/*
 * Installs VideoItemCreator as the view factory of the searched-videos adapter it is given.
 */
package app.search;

import app.ui.state.FeedItemViewState;
import app.ui.feed2.FeedItemThumbnailView;
import app.recycler.DiffListAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class VideoItemInit extends Lambda<Unit> implements Function1<DiffListAdapter<FeedItemViewState, FeedItemThumbnailView>, Unit> {
  public final VideoItemFactory factory;

  public VideoItemInit(VideoItemFactory videoItemFactory) {
    super(1);
    this.factory = videoItemFactory;
  }

  @Override // kotlin.jvm.functions.Function1
  public Unit invoke(DiffListAdapter<FeedItemViewState, FeedItemThumbnailView> diffListAdapter) {
    DiffListAdapter<FeedItemViewState, FeedItemThumbnailView> adapter = diffListAdapter;
    // Only the creator is stored here. The SearchView's context and interactor are read when each
    // row is built, through the chain init → factory → searchView, not when this init runs.
    adapter.viewFactory = new VideoItemCreator(this);
    return Unit.INSTANCE;
  }
}
