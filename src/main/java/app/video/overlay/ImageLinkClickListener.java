/*
 * Click listener for the user icon that forwards its stored URL to the overlay's interactor, which
 * it reaches through the callback's overlay view.
 */
package app.video.overlay;

import android.view.View;
import android.widget.ImageView;

public final class ImageLinkClickListener implements View.OnClickListener {
   public final String url;
   public final VideoOverlayView.UpdateViewsAction callback;

   public ImageLinkClickListener(String url, ImageView view, VideoOverlayView.UpdateViewsAction callback) {
      this.url = url;
      this.callback = callback;
   }

   @Override
   public final void onClick(View it) {
      // The interactor is read at click time, so one set after binding is still used, and a click
      // with no interactor does nothing.
      VideoOverlayView.VideoOverlayInteractor interactor = this.callback.overlayView.getInteractor();
      if (interactor != null) {
         interactor.onLinkClick(this.url);
      }

   }
}
