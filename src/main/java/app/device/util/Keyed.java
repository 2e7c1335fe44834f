/*
 * Exposes a string key, and the nested Valued exposes a string value.
 */
package app.device.util;

public interface Keyed {
  interface Valued {
    public String getValue();
  }

  public String getKey();
}
