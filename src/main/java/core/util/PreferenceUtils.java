package core.util;

import app.prefs.store.KeyValueStore;

/**
 * Default-argument bridges of the key-value store reads.
 */
public final class PreferenceUtils {
    private PreferenceUtils() {
    }

    /**
     * getBoolean(key, defaultValue = false): bit 2 of the mask means the caller left the default
     * out, so false is used.
     */
    public static boolean getBooleanDefault(KeyValueStore store, String key, boolean defaultValue, int mask, Object marker) {
        // Only bit 2 of the mask is read. Example: a mask of 2 reads with false, whatever
        // defaultValue was passed.
        if ((mask & 2) != 0) {
            defaultValue = false;
        }
        return store.getBoolean(key, defaultValue);
    }
}
