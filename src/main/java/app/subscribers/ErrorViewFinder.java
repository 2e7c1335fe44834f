/*
 * Looks up the error overlay by R.id.error_view in the SubscribersView when its errorView field is
 * first read. A missing id yields null, which bind rejects with a check.
 */
package app.subscribers;

import com.mivolor.audacity.views.error.ErrorOverlayView;
import com.evnofen.video.app.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ErrorViewFinder extends Lambda implements Function0 {
   public final SubscribersView view;

   @Override
   public final Object invoke() {
      return (ErrorOverlayView)this.view.findViewById(R.id.error_view);
   }

   public ErrorViewFinder(SubscribersView view) {
      super(0);
      this.view = view;
   }
}
