package app.util;

import android.content.Context;

import app.device.util.Marker;

/**
 * Holds a reference to an Android context.
 */
public final class ContextHolder implements Marker {
    /**
     * Whatever context is passed is kept as is, so it lives as long as this holder.
     */
    public final Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }
}
