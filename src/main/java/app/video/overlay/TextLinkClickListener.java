/*
 * Click listener for the user name text that forwards its stored URL to the overlay's interactor,
 * which it reaches through the callback's overlay view.
 */
package app.video.overlay;

import android.view.View;
import android.widget.TextView;

public final class TextLinkClickListener implements View.OnClickListener {
   public final String url;
   public final VideoOverlayView.UpdateViewsAction callback;

   public TextLinkClickListener(String url, TextView view, VideoOverlayView.UpdateViewsAction callback) {
      this.url = url;
      this.callback = callback;
   }

   @Override
   public final void onClick(View it) {
      // The interactor is read on each click, so one set later is still used, and a click with no
      // interactor is ignored.
      VideoOverlayView.VideoOverlayInteractor interactor = this.callback.overlayView.getInteractor();
      if (interactor != null) {
         interactor.onLinkClick(this.url);
      }

   }
}
