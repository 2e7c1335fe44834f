/*
 * Lifecycle contract with a load step and a stop step.
 */
package app.alerts.viewmodel;

public interface Refreshable {
    void load();

    void stop();
}
