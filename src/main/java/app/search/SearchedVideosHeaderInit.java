/*
 * Installs VideosHeaderViewCreator as the view factory of the searched-videos header adapter.
 */
package app.search;

import android.view.View;

import app.recycler.DiffListAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SearchedVideosHeaderInit extends Lambda<Unit> implements Function1<DiffListAdapter<Integer, View>, Unit> {
  public final SearchedVideosHeaderFactory factory;

  public SearchedVideosHeaderInit(SearchedVideosHeaderFactory searchedVideosHeaderFactory) {
    super(1);
    this.factory = searchedVideosHeaderFactory;
  }

  @Override // kotlin.jvm.functions.Function1
  public Unit invoke(DiffListAdapter<Integer, View> diffListAdapter) {
    DiffListAdapter<Integer, View> adapter = diffListAdapter;
    // No header is built here. The creator builds a new header on each call, using the context of
    // the SearchView reached through factory.searchView.
    adapter.viewFactory = new VideosHeaderViewCreator(this);
    return Unit.INSTANCE;
  }
}
