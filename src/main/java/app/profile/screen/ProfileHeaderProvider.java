/*
 * Supplies the profile header adapter. invoke passes a new ProfileHeaderConfigurator bound to this
 * provider to u0 and returns the result.
 */
package app.profile.screen;

import android.content.Context;

import app.recycler.DiffListAdapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ProfileHeaderProvider extends Lambda<DiffListAdapter> implements Function0<DiffListAdapter> {
  public final Context context;

  public ProfileHeaderProvider(Context context) {
    super(0);
    this.context = context;
  }

  @Override public DiffListAdapter invoke() {
    return w1.u.t.u0(new ProfileHeaderConfigurator(this));
  }
}
