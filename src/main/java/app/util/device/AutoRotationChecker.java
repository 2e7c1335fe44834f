package app.util.device;

import android.content.Context;
import android.provider.Settings;

import app.device.util.Toggle;

/**
 * Checks if auto rotation is enabled on this device.
 */
public final class AutoRotationChecker implements Toggle {
    public final Context context;

    public AutoRotationChecker(Context context) {
        this.context = context;
    }

    /**
     * True when the device has auto rotation enabled.
     */
    @Override
    public boolean isEnabled() {
        // A missing setting defaults to 0, which counts as disabled.
        return Settings.System.getInt(context.getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 0) == 1;
    }
}
