package app.util.device;

import android.content.res.Resources;
import android.os.Build;
import android.util.DisplayMetrics;

import kotlin.text.StringsKt;

public final class DeviceInfo implements app.device.util.DeviceInfo {
    public final DisplayMetrics displayMetrics;

    public DeviceInfo(DisplayMetrics metrics, int defaults) {
        DisplayMetrics displayMetrics;
        // Bit 0 selects the system display metrics instead of the given ones
        if ((defaults & 1) != 0) {
            Resources system = Resources.getSystem();
            displayMetrics = system.getDisplayMetrics();
        } else {
            displayMetrics = metrics;
        }
        this.displayMetrics = displayMetrics;
    }

    /**
     * The type of device.
     */
    @Override
    public String getDeviceModel() {
        DisplayMetrics metrics = displayMetrics;
        double widthPixels = metrics.widthPixels;
        double density = metrics.densityDpi;
        // This uses densityDpi as pixels per inch. For example, 1080x2340 at 420 dpi gives about
        // 2.57x5.57 inches, a 6.14 inch diagonal, so "phone".
        double heightInches = metrics.heightPixels / density;
        double widthSquared = Math.pow(widthPixels / density, 2.0);
        double diagInches = Math.sqrt(Math.pow(heightInches, 2.0) + widthSquared);

        // Seven inches or more counts as a tablet.
        return diagInches >= 7 ? "tablet" : "phone";
    }

    public DeviceInfo() {
        this(null, 1);
    }

    /**
     * Manufacturer and model name in lower case.
     */
    @Override
    public String getOsVersion() {
        String manufacturer = Build.MANUFACTURER.toLowerCase();
        String model = Build.MODEL.toLowerCase();

        // The manufacturer is omitted when the model already contains it. For example, "google"
        // and "pixel 7" give "google pixel 7".
        return !StringsKt.contains(model, manufacturer, false) ? manufacturer + " " + model : model;
    }

    /**
     * The Android operating system.
     */
    @Override
    public String getDeviceId() {
        return "android";
    }
}
