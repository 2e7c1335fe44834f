/*
 * A stored id that can be checked for, fetched or created, and replaced.
 */
package app.device.util;

public interface PersistentId {
  String renew();

  boolean exists();

  String getOrCreate();
}
