/*
 * Click handler that finishes the activity held by its ActivityHolder owner. The clicked view is
 * only checked for null and is otherwise ignored.
 */
package app.subscribers;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FinishOnClick extends Lambda implements Function1 {
   public final ActivityHolder owner;

   @Override
   public Object invoke(Object clicked) {
      Intrinsics.checkParameterIsNotNull((View)clicked, "it");
      this.owner.activity.finish();
      return Unit.INSTANCE;
   }

   public FinishOnClick(ActivityHolder owner) {
      super(1);
      this.owner = owner;
   }
}
