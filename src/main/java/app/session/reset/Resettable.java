/*
 * Single-method contract for clearing state; SessionCleaner implements it.
 */
package app.session.reset;

public interface Resettable {
  void reset();
}
