/*
 * Installs SearchHeaderViewCreator as the view factory of the searched-users header adapter.
 */
package app.search;

import android.view.View;

import app.recycler.DiffListAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SearchHeaderInit extends Lambda<Unit> implements Function1<DiffListAdapter<Integer, View>, Unit> {
  public final SearchHeaderFactory factory;

  public SearchHeaderInit(SearchHeaderFactory searchHeaderFactory) {
    super(1);
    this.factory = searchHeaderFactory;
  }

  @Override // kotlin.jvm.functions.Function1
  public Unit invoke(DiffListAdapter<Integer, View> diffListAdapter) {
    DiffListAdapter<Integer, View> adapter = diffListAdapter;
    // Only the creator is stored here. Each time it is invoked it builds a new header, in the
    // context of the SearchView reached through factory.searchView.
    adapter.viewFactory = new SearchHeaderViewCreator(this);
    return Unit.INSTANCE;
  }
}
