/*
 * Finds one TextView of a VideoOverlayView each time it is invoked, picked by variant: 0 gives the
 * current time, 1 the error view, 2 the duration, 3 the profile name and 4 the video description.
 * The error view must therefore also be a TextView or a subclass, or the cast fails. findViewById
 * runs on every call, and an absent id yields null.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import app.video.overlay.VideoOverlayView;
import com.evnofen.video.app.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class VideoPlayerTextLookup extends Lambda implements Function0 {
    // Selects which of the grouped lookups this instance performs.
    public final int variant;
    public final Object owner;

    public VideoPlayerTextLookup(int variant, Object owner) {
        super(0);
        this.variant = variant;
        this.owner = owner;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        View view;
        switch (this.variant) {
            case 0:
                view = ((VideoOverlayView) this.owner).findViewById(R.id.current_time);
                break;
            case 1:
                view = ((VideoOverlayView) this.owner).findViewById(R.id.error_view);
                break;
            case 2:
                view = ((VideoOverlayView) this.owner).findViewById(R.id.duration);
                break;
            case 3:
                view = ((VideoOverlayView) this.owner).findViewById(R.id.profile_name);
                break;
            case 4:
                view = ((VideoOverlayView) this.owner).findViewById(R.id.video_description);
                break;
            default:
                // Negative variants and variants above 4 raise a NullPointerException through
                // throw null.
                throw null;
        }
        return (TextView) view;
    }
}
