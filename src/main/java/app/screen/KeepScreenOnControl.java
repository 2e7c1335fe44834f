/*
 * Turns the keep-screen-on behaviour of the current screen on or off.
 */
package app.screen;

public interface KeepScreenOnControl {
    void disableKeepScreenOn();

    void enableKeepScreenOn();
}
