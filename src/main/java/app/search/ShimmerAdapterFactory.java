/*
 * Creates the shimmer adapter, keyed by Integer with RelativeLayout rows. It passes
 * ShimmerAdapterInit to t.u0 so that each row is built from shimmer_search_item.
 */
package app.search;

import android.widget.RelativeLayout;

import app.recycler.DiffListAdapter;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import w1.u.t;

public final class ShimmerAdapterFactory extends Lambda<DiffListAdapter<Integer, RelativeLayout>> implements Function0<DiffListAdapter<Integer, RelativeLayout>> {
  public final SearchView searchView;

  public ShimmerAdapterFactory(SearchView searchView) {
    super(0);
    this.searchView = searchView;
  }

  @Override // kotlin.jvm.functions.Function0
  public DiffListAdapter<Integer, RelativeLayout> invoke() {
    // A new adapter comes from each invoke; SearchView's shimmerAdapter field keeps the one placed
    // first in the composite.
    return t.u0(new ShimmerAdapterInit(this));
  }
}
