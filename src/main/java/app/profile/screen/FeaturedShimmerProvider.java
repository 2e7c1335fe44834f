/*
 * Supplies the featured placeholder adapter. invoke passes a new FeaturedShimmerConfigurator bound
 * to this provider to u0 and returns the result, and the stored context reaches the factory.
 */
package app.profile.screen;

import android.content.Context;

import app.recycler.DiffListAdapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FeaturedShimmerProvider extends Lambda<DiffListAdapter>
    implements Function0<DiffListAdapter> {

  public final Context context;

  public FeaturedShimmerProvider(Context context) {
    super(0);
    this.context = context;
  }

  @Override public DiffListAdapter invoke() {
    return w1.u.t.u0(new FeaturedShimmerConfigurator(this));
  }
}
