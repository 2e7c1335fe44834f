/*
 * Installs ShimmerItemCreator as the view factory of the shimmer adapter it receives.
 */
package app.search;

import android.widget.RelativeLayout;

import app.recycler.DiffListAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ShimmerAdapterInit extends Lambda<Unit> implements Function1<DiffListAdapter<Integer, RelativeLayout>, Unit> {
  public final ShimmerAdapterFactory factory;

  public ShimmerAdapterInit(ShimmerAdapterFactory shimmerAdapterFactory) {
    super(1);
    this.factory = shimmerAdapterFactory;
  }

  @Override // kotlin.jvm.functions.Function1
  public Unit invoke(DiffListAdapter<Integer, RelativeLayout> diffListAdapter) {
    DiffListAdapter<Integer, RelativeLayout> adapter = diffListAdapter;
    // Only the creator is stored here. Each call to it produces one new RelativeLayout row, in the
    // context of the SearchView reached through factory.searchView.
    adapter.viewFactory = new ShimmerItemCreator(this);
    return Unit.INSTANCE;
  }
}
