/*
 * Single-method contract for anything that can be stopped, such as SetupController.
 */
package app.feature.setup;

public interface Stoppable {
  void stop();
}
