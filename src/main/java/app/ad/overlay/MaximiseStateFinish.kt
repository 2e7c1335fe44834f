package app.ad.overlay

import app.video.overlay.VideoOverlayView
import kotlinx.coroutines.delay

/**
 * Updates the overlay and restarts playback after a delay
 */
class MaximiseStateFinish(
    private val maximiseLauncher: AdPlayerBinding,
    private val delayMillis: Long,
    private val controlView: VideoOverlayView
) {

    suspend fun run() {
        // Wait for the delay
        delay(delayMillis)

        // The overlay is restored before playback restarts, so the controls are back in place when
        // the media plays.
        controlView.onPlay()

        // Play the media file
        maximiseLauncher.control.start()

        maximiseLauncher.control.createTimer()
    }

}
