/*
 * Listens to device orientation events and tells an optional listener whenever the angle is near 0
 * or 180 degrees while the supplied toggle is enabled.
 */
package app.ui.util;

import android.content.Context;
import android.view.OrientationEventListener;

import app.device.util.Toggle;

import kotlin.jvm.internal.Intrinsics;

public final class OrientationHelper extends OrientationEventListener {
    public OrientationListener listener;
    public final Toggle orientationUtils;

    // Bit 4 of defaultsMask replaces the tolerance with 10 degrees.
    public static boolean isAngleNear(OrientationHelper orientationHelper, int angle, int target, int tolerance, int defaultsMask) {
        if ((defaultsMask & 4) != 0) {
            tolerance = 10;
        }
        // Both bounds are strict: with tolerance 10 and target 180, angles 171 through 189 match.
        return angle > target - tolerance && angle < target + tolerance;
    }

    @Override
    public void onOrientationChanged(int orientation) {
        if (orientation == ORIENTATION_UNKNOWN) {
            return;
        }
        // Tolerance 0 is passed, but mask 4 swaps in 10, so the listener fires on each event
        // inside either window, not just once on entry.
        if ((isAngleNear(this, orientation, 0, 0, 4) || isAngleNear(this, orientation, 180, 0, 4)) && this.orientationUtils.isEnabled()) {
            OrientationListener orientationListener = this.listener;
            if (orientationListener != null) {
                orientationListener.onOrientationMatched();
            }
        }
    }

    public OrientationHelper(Context context, Toggle toggle) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(toggle, "orientationUtils");
        this.orientationUtils = toggle;
    }

    public interface OrientationListener {
        void onOrientationMatched();
    }
}
