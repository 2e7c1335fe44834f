package app.ad.overlay

import app.ui.state.SocialChromeState
import app.video.overlay.VideoOverlayView
import kotlinx.coroutines.delay

/**
 * Marks the overlay as completed after a delay
 */
class MaximiseStateDelay(private val timeMillis: Long, private val controlView: VideoOverlayView) {

    suspend fun run() {
        // Wait for the delay
        delay(timeMillis)

        // Replaces the state through copy and changes only the status, so other fields stay as
        // they were.
        controlView.state = SocialChromeState.copy(
            controlView.state, SocialChromeState.Status.COMPLETED, 0, 0, false, null, null, 0, null, 254
        )
    }

}
