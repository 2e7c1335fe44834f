/*
 * Configures a header adapter by installing FeaturedHeaderViewCreator as its view factory. Through
 * the factory field, the creator reaches back to the SearchView whose context it uses.
 */
package app.search;

import android.view.View;

import app.recycler.DiffListAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FeaturedHeaderInit extends Lambda<Unit> implements Function1<DiffListAdapter<Integer, View>, Unit> {
  public final FeaturedHeaderFactory factory;

  public FeaturedHeaderInit(FeaturedHeaderFactory featuredHeaderFactory) {
    super(1);
    this.factory = featuredHeaderFactory;
  }

  @Override // kotlin.jvm.functions.Function1
  public Unit invoke(DiffListAdapter<Integer, View> diffListAdapter) {
    DiffListAdapter<Integer, View> adapter = diffListAdapter;
    // No view is built here. The creator builds a fresh header each time it is invoked.
    adapter.viewFactory = new FeaturedHeaderViewCreator(this);
    return Unit.INSTANCE;
  }
}
