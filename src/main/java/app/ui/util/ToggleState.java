package app.ui.util;

public final class ToggleState {
    public boolean enabled;

    // Bit 1 of defaultsMask replaces the given value with false.
    public ToggleState(boolean enabled, int defaultsMask) {
        // The mask bit wins over the passed value.
        this.enabled = (defaultsMask & 1) != 0 ? false : enabled;
    }
}
