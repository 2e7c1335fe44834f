/*
 * Produces a new identifier string on each generate() call.
 */
package app.device.util;

public interface IdSource {
  String generate();
}
