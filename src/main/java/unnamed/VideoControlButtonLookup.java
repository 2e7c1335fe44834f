/*
 * Fetches one of four ImageButtons from a VideoOverlayView whenever invoked, with the
 * constructor's id choosing: 0 min/max, 1 the control button, 2 replay, 3 the video report button.
 * The receiver is cast and searched on every call.
 */
package unnamed;

import android.widget.ImageButton;
import app.video.overlay.VideoOverlayView;
import com.evnofen.video.app.R;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class VideoControlButtonLookup extends Lambda implements Function0 {
    // Selects which of the merged lambda bodies runs
    public final int id;
    public final Object receiver;

    public VideoControlButtonLookup(int i, Object obj) {
        super(0);
        this.id = i;
        this.receiver = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.id;
        // Both fields are final, so an instance always targets the same button, though the
        // returned object can differ if the view hierarchy changes between calls.
        if (i == 0) {
            VideoOverlayView videoOverlayView = (VideoOverlayView) this.receiver;
            return (ImageButton) videoOverlayView.findViewById(R.id.min_max_button);
        } else if (i == 1) {
            VideoOverlayView videoOverlayView2 = (VideoOverlayView) this.receiver;
            return (ImageButton) videoOverlayView2.findViewById(R.id.control_button);
        } else if (i == 2) {
            VideoOverlayView videoOverlayView3 = (VideoOverlayView) this.receiver;
            return (ImageButton) videoOverlayView3.findViewById(R.id.replay_button);
        } else if (i == 3) {
            VideoOverlayView videoOverlayView4 = (VideoOverlayView) this.receiver;
            return (ImageButton) videoOverlayView4.findViewById(R.id.video_report_button);
        } else {
            // Ids outside 0 to 3, such as 4, throw a NullPointerException.
            throw null;
        }
    }
}
