/*
 * Creates the adapter for the featured-users header. It hands a FeaturedHeaderInit to t.u0, and
 * that init sets the view factory on whatever adapter it is invoked with.
 */
package app.search;

import android.view.View;

import app.recycler.DiffListAdapter;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import w1.u.t;

public final class FeaturedHeaderFactory extends Lambda<DiffListAdapter<Integer, View>> implements Function0<DiffListAdapter<Integer, View>> {
  public final SearchView searchView;

  public FeaturedHeaderFactory(SearchView searchView) {
    super(0);
    this.searchView = searchView;
  }

  @Override // kotlin.jvm.functions.Function0
  public DiffListAdapter<Integer, View> invoke() {
    // A new init and a new adapter are made on every invoke, so SearchView's lazy field is what
    // keeps a single instance.
    return t.u0(new FeaturedHeaderInit(this));
  }
}
