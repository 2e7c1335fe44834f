/*
 * Supplies the empty-result view that SearchView.bind shows or hides, looked up by id in the
 * inflated search layout.
 */
package app.search;

import com.mivolor.audacity.screens.search.SearchNoContentView;
import com.evnofen.video.app.R;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoContentViewFinder extends Lambda<SearchNoContentView> implements Function0<SearchNoContentView> {
  public final SearchView searchView;

  public NoContentViewFinder(SearchView searchView) {
    super(0);
    this.searchView = searchView;
  }

  @Override // kotlin.jvm.functions.Function0
  public SearchNoContentView invoke() {
    // The lookup depends on screen_search having been inflated into the SearchView first.
    return (SearchNoContentView) this.searchView.findViewById(R.id.search_no_content_view);
  }
}
