/*
 * Looks up the no-connection overlay by R.id.no_connection_view in the SubscribersView when its
 * noConnectionView field is first read. A missing id gives null, which bind rejects.
 */
package app.subscribers;

import com.mivolor.audacity.views.error.NoConnectionOverlayView;
import com.evnofen.video.app.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoConnectionViewFinder extends Lambda implements Function0 {
   public final SubscribersView view;

   @Override
   public final Object invoke() {
      return (NoConnectionOverlayView)this.view.findViewById(R.id.no_connection_view);
   }

   public NoConnectionViewFinder(SubscribersView view) {
      super(0);
      this.view = view;
   }
}
