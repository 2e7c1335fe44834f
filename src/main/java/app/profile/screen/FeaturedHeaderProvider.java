/*
 * Supplies the featured header adapter. invoke passes a new FeaturedHeaderConfigurator bound to
 * this provider to u0 and returns the result, so the feedView and context stored here are what the
 * header factory later reads.
 */
package app.profile.screen;

import android.content.Context;

import app.recycler.DiffListAdapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FeaturedHeaderProvider extends Lambda<DiffListAdapter>
    implements Function0<DiffListAdapter> {

  public final ProfileView feedView;
  public final Context context;

  public FeaturedHeaderProvider(ProfileView feedView, Context context) {
    super(0);
    this.feedView = feedView;
    this.context = context;
  }

  @Override public DiffListAdapter invoke() {
    return w1.u.t.u0(new FeaturedHeaderConfigurator(this));
  }
}
