package app.settings.actions;

import com.mivolor.audacity.screens.settings.SettingsActivity;

/**
 * The settings screen that a SettingsClickListener closes.
 */
public final class SettingsClickSource {
    /**
     * Set once at construction, so the holder keeps this activity for as long as it lives.
     */
    public final SettingsActivity activity;

    public SettingsClickSource(SettingsActivity activity) {
        this.activity = activity;
    }
}
