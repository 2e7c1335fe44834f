/*
 * Creates one searched-users header: a SearchHeaderView built from skin_search_header_search.
 */
package app.search;

import android.content.Context;

import com.evnofen.video.app.R;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SearchHeaderViewCreator extends Lambda<SearchHeaderView> implements Function0<SearchHeaderView> {
  public final SearchHeaderInit init;

  public SearchHeaderViewCreator(SearchHeaderInit searchHeaderInit) {
    super(0);
    this.init = searchHeaderInit;
  }

  @Override // kotlin.jvm.functions.Function0
  public SearchHeaderView invoke() {
    // The context is taken from the owning SearchView at the moment of each call.
    Context context = this.init.factory.searchView.getContext();
    return new SearchHeaderView(context, R.layout.skin_search_header_search);
  }
}
