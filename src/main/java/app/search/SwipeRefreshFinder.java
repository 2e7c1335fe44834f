/*
 * Supplies the SwipeRefreshLayout that bind uses for the refresh listener and the loading
 * indicator, looked up by id in the inflated layout.
 */
package app.search;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evnofen.video.app.R;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SwipeRefreshFinder extends Lambda<SwipeRefreshLayout> implements Function0<SwipeRefreshLayout> {
  public final SearchView searchView;

  public SwipeRefreshFinder(SearchView searchView) {
    super(0);
    this.searchView = searchView;
  }

  @Override // kotlin.jvm.functions.Function0
  public SwipeRefreshLayout invoke() {
    // This returns null if it runs before screen_search has been inflated into the SearchView.
    return (SwipeRefreshLayout) this.searchView.findViewById(R.id.swipe_refresh);
  }
}
