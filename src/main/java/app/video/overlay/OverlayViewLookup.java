/*
 * Lookup function, wrapped by ApiUtils.lazy in VideoOverlayView, that finds the overlay container
 * among the owner's children by ID.
 */
package app.video.overlay;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OverlayViewLookup extends Lambda implements Function0 {
   public final VideoOverlayView owner;

   public OverlayViewLookup(VideoOverlayView owner) {
      super(0);
      this.owner = owner;
   }

   @Override
   public Object invoke() {
      return this.owner.findViewById(com.evnofen.video.app.R.id.video_overlay);
   }
}
