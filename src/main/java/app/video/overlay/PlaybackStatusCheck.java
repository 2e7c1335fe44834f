/*
 * Runnable posted five seconds after a seek ends, to check whether playback came back. If
 * StatusFlags.isEnabled() holds and the status is not PLAYING, it marks the state PAUSED and asks
 * the interactor to retry the item's media from state.lastUsableSeekBarTime. With the flag off, it
 * only pauses the overlay.
 */
package app.video.overlay;

import app.ui.state.FeedItemViewState;
import app.ui.state.SocialChromeState;

public final class PlaybackStatusCheck implements Runnable {
   public final VideoOverlayView view;

   public PlaybackStatusCheck(VideoOverlayView view) {
      this.view = view;
   }

   @Override
   public final void run() {
      if (this.view.getConnectivityUtils().isEnabled()) {
         if (this.view.getState().status != SocialChromeState.Status.PLAYING) {
            this.view.setState(SocialChromeState.copy(this.view.getState(), SocialChromeState.Status.PAUSED, 0, 0, false, null, null, 0, null, 238));
            VideoOverlayView.VideoOverlayInteractor interactor = this.view.getInteractor();
            if (interactor != null) {
               FeedItemViewState item = this.view.getState().item;
               // With no item set, retryPlayback receives a null URI.
               interactor.retryPlayback(item != null ? item.mediaUri : null, this.view.getState().lastUsableSeekBarTime);
            }
         }
      } else {
         this.view.onPause();
      }

   }
}
