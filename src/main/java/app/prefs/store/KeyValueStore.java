/*
 * Typed key-value storage of strings, ints, longs and booleans, with defaults, presence checks and
 * removal; getBooleanOrNull tells a missing key apart from false.
 */
package app.prefs.store;

public interface KeyValueStore {
  boolean contains(String key);

  Boolean getBooleanOrNull(String key);

  void putString(String key, String value);

  long getLong(String key, long defaultValue);

  boolean getBoolean(String key, boolean defaultValue);

  void putInt(String key, int value);

  void remove(String key);

  int getInt(String key, int defaultValue);

  void putLong(String key, long value);

  String getString(String key, String defaultValue);

  void putBoolean(String key, boolean value);
}
