/*
 * A single on/off flag, read through isEnabled().
 */
package app.device.util;

public interface Toggle {
  boolean isEnabled();
}
