/*
 * Adapts a one-argument Kotlin function into a click listener, so each click hands the clicked
 * View to that function.
 */
package app.video.overlay;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class ActionClickListener implements View.OnClickListener {
   public final Function1 action;

   public ActionClickListener(Function1 action) {
      this.action = action;
   }

   @Override
   public final void onClick(View it) {
      this.action.invoke(it);
   }
}
