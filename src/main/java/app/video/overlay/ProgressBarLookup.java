/*
 * Lookup function, wrapped by ApiUtils.lazy in VideoOverlayView, that finds the loading spinner by
 * ID and casts it to LottieAnimationView, so any other view type there throws on the cast.
 */
package app.video.overlay;

import com.airbnb.lottie.LottieAnimationView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ProgressBarLookup extends Lambda implements Function0 {
   public final VideoOverlayView owner;

   public ProgressBarLookup(VideoOverlayView owner) {
      super(0);
      this.owner = owner;
   }

   @Override
   public Object invoke() {
      return (LottieAnimationView) this.owner.findViewById(com.evnofen.video.app.R.id.progress_bar);
   }
}
