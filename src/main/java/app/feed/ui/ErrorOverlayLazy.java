/*
 * Finds the view with id error_view in the fragment on each invoke and returns it as
 * ErrorOverlayView; the cast throws if that view has another type.
 */
package app.feed.ui;

import com.mivolor.audacity.views.error.ErrorOverlayView;
import com.evnofen.video.app.R;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ErrorOverlayLazy extends Lambda implements Function0 {
   public final ProfileView fragment;

   public ErrorOverlayLazy(ProfileView fragment) {
      super(0);
      this.fragment = fragment;
   }

   @Override
   public Object invoke() {
      return (ErrorOverlayView)this.fragment.findViewById(R.id.error_view);
   }
}
