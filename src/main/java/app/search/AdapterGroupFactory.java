/*
 * Builds the single CompositeAdapter behind the search results list by collecting the seven
 * section adapters that SearchView holds. Because each adapter is fetched through SearchView's
 * static accessors, running this creates all seven adapters.
 */
package app.search;

import app.recycler.CompositeAdapter;
import app.recycler.DiffListAdapter;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AdapterGroupFactory extends Lambda<CompositeAdapter> implements Function0<CompositeAdapter> {
  public final SearchView searchView;

  public AdapterGroupFactory(SearchView searchView) {
    super(0);
    this.searchView = searchView;
  }

  @Override // kotlin.jvm.functions.Function0
  public CompositeAdapter invoke() {
    // The array order is the order in which the adapters are handed to CompositeAdapter: shimmer,
    // then featured users after their header, searched users after their header, and searched
    // videos after their header.
    return new CompositeAdapter(h.a.a.p.c.k2(new DiffListAdapter[]{SearchView.shimmerAdapterOf(this.searchView), SearchView.featuredUsersHeaderAdapterOf(this.searchView), SearchView.featuredUsersAdapterOf(this.searchView), SearchView.searchedUsersHeaderAdapterOf(this.searchView), SearchView.searchedUsersAdapterOf(this.searchView), SearchView.searchedVideosHeaderAdapterOf(this.searchView), SearchView.searchedVideosAdapterOf(this.searchView)}), null, 2);
  }
}
