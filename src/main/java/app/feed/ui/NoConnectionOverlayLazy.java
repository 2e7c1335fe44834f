/*
 * Finds the view with id no_connection_view in the fragment on each invoke and returns it as
 * NoConnectionOverlayView; the cast throws if the view found has another type.
 */
package app.feed.ui;

import com.mivolor.audacity.views.error.NoConnectionOverlayView;
import com.evnofen.video.app.R;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoConnectionOverlayLazy extends Lambda implements Function0 {
   public final ProfileView fragment;

   public NoConnectionOverlayLazy(ProfileView fragment) {
      super(0);
      this.fragment = fragment;
   }

   @Override
   public Object invoke() {
      return (NoConnectionOverlayView)this.fragment.findViewById(R.id.no_connection_view);
   }
}
