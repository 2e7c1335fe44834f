/*
 * Reads a named resource as text, and ParsedKey treats a null result as missing.
 */
package app.device.util;

public interface ResourceReader {
  String readResource(String name);
}
