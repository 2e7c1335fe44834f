/*
 * Finishes the activity held by CloseButtonProvider when invoked with a View. The View is checked
 * only for null and is otherwise ignored.
 */
package app.feed.shimmer;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FinishLambda extends Lambda<Unit> implements Function1<Object, Unit> {
  public final CloseButtonProvider host;

  public FinishLambda(CloseButtonProvider closeButtonProvider) {
    super(1);
    this.host = closeButtonProvider;
  }

  @Override // kotlin.jvm.functions.Function1
  public Unit invoke(Object obj) {
    // An argument that is not a View throws ClassCastException before the activity is touched.
    Intrinsics.checkNotNullParameter((View) obj, "it");
    this.host.activity.finish();
    return Unit.INSTANCE;
  }
}
