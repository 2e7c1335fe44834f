/*
 * Lookup function, wrapped by ApiUtils.lazy in VideoOverlayView, that finds the seek bar by ID and
 * casts it to SeekBar, which throws if the view has another type.
 */
package app.video.overlay;

import android.widget.SeekBar;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SeekBarLookup extends Lambda implements Function0 {
   public final VideoOverlayView owner;

   public SeekBarLookup(VideoOverlayView owner) {
      super(0);
      this.owner = owner;
   }

   @Override
   public Object invoke() {
      return (SeekBar) this.owner.findViewById(com.evnofen.video.app.R.id.seek_bar);
   }
}
