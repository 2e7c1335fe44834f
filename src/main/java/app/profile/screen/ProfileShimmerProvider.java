/*
 * Supplies the profile placeholder adapter. invoke passes a new ProfileShimmerConfigurator bound
 * to this provider to u0 and returns the result.
 */
package app.profile.screen;

import android.content.Context;

import app.recycler.DiffListAdapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ProfileShimmerProvider extends Lambda<DiffListAdapter>
    implements Function0<DiffListAdapter> {
  public final Context context;

  public ProfileShimmerProvider(Context context) {
    super(0);
    this.context = context;
  }

  @Override public DiffListAdapter invoke() {
    return w1.u.t.u0(new ProfileShimmerConfigurator(this));
  }
}
