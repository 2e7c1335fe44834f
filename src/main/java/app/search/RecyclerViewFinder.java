/*
 * Finds the results RecyclerView in the inflated layout and prepares it before handing it out. It
 * gives the list a default item animator and a linear layout manager built in the SearchView's
 * context.
 */
package app.search;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evnofen.video.app.R;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.recyclerview.widget.DefaultItemAnimator;

public final class RecyclerViewFinder extends Lambda<RecyclerView> implements Function0<RecyclerView> {
  public final SearchView searchView;

  public RecyclerViewFinder(SearchView searchView) {
    super(0);
    this.searchView = searchView;
  }

  @Override // kotlin.jvm.functions.Function0
  public RecyclerView invoke() {
    RecyclerView recyclerView = (RecyclerView) this.searchView.findViewById(R.id.search_results_recycler_view);
    recyclerView.setItemAnimator(new DefaultItemAnimator());
    // A RecyclerView with no layout manager lays out no items. Setting one here means the list is
    // ready when the constructor attaches the adapter group.
    recyclerView.setLayoutManager(new LinearLayoutManager(this.searchView.getContext()));
    return recyclerView;
  }
}
