/*
 * Countdown that hides the overlay when it finishes. VideoOverlayView.showControls cancels and
 * restarts it, so hiding happens 2.5 seconds after the latest restart.
 */
package app.video.overlay;

import android.os.CountDownTimer;
import android.view.View;

public final class OverlayHideTimer extends CountDownTimer {
   public final VideoOverlayView overlay;

   @Override
   public void onFinish() {
      // If the state forbids hiding, the overlay stays visible until showControls restarts the
      // timer.
      if (this.overlay.getState().uiInfo.canHideUI) {
         this.overlay.setVisibility(View.GONE);
         this.overlay.setClickable(false);
      }

   }

   @Override
   public void onTick(long l) {
   }

   public OverlayHideTimer(VideoOverlayView overlay, long millisInFuture, long countDownInterval) {
      super(millisInFuture, countDownInterval);
      this.overlay = overlay;
   }
}
