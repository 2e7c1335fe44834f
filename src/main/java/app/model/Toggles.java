/*
 * Reports two independent boolean states, enabled and visible.
 */
package app.model;

public interface Toggles {
    boolean isEnabled();

    boolean isVisible();
}
