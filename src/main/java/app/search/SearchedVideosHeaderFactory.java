/*
 * Creates the header adapter for the searched-videos section. It passes SearchedVideosHeaderInit
 * to t.u0 so the adapter's view factory builds the video header layout.
 */
package app.search;

import android.view.View;

import app.recycler.DiffListAdapter;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import w1.u.t;

public final class SearchedVideosHeaderFactory extends Lambda<DiffListAdapter<Integer, View>> implements Function0<DiffListAdapter<Integer, View>> {
  public final SearchView searchView;

  public SearchedVideosHeaderFactory(SearchView searchView) {
    super(0);
    this.searchView = searchView;
  }

  @Override // kotlin.jvm.functions.Function0
  public DiffListAdapter<Integer, View> invoke() {
    // Each invoke makes a new adapter; SearchView's searchedVideosHeaderAdapter field holds the
    // one that is shown.
    return t.u0(new SearchedVideosHeaderInit(this));
  }
}
