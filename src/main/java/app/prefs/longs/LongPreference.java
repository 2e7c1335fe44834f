/*
 * Stores one long under a fixed key in a KeyValueStore, with get, set and clear.
 */
package app.prefs.longs;

import app.prefs.store.KeyValueStore;

import kotlin.jvm.internal.Intrinsics;

public final class LongPreference implements LongPreferenceEntry {
  public final KeyValueStore preferences;
  public final String key;

  @Override
  public Long get() {
    // An absent key reads as 0, so a stored 0 and a missing value look the same.
    return preferences.getLong(key, 0);
  }

  @Override
  public void set(Long value) {
    // The boxed value is unboxed here, so a null value fails.
    long longValue = ((Number) value).longValue();
    preferences.putLong(key, longValue);
  }

  @Override
  public void clear() {
    preferences.remove(key);
  }

  public LongPreference(KeyValueStore preferences, String key) {
    Intrinsics.checkNotNullParameter(preferences, "preferences");
    Intrinsics.checkNotNullParameter(key, "key");
    this.preferences = preferences;
    this.key = key;
  }
}
