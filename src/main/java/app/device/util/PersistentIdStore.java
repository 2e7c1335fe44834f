/*
 * Keeps one random UUID string under a fixed key in a KeyValueStore, and subclasses supply the
 * key.
 */
package app.device.util;

import app.prefs.store.KeyValueStore;

import kotlin.jvm.internal.Intrinsics;

public abstract class PersistentIdStore implements PersistentId {
  public final KeyValueStore preferences;
  public final String key;

  @Override
  public String renew() {
    // Always writes a fresh UUID, which replaces any earlier value.
    String id = Uuids.randomUuid();
    this.preferences.putString(this.key, id);
    return id;
  }

  @Override
  public boolean exists() {
    return this.preferences.contains(this.key);
  }

  @Override
  public String getOrCreate() {
    String id = this.preferences.getString(this.key, null);
    if (id == null) {
      id = Uuids.randomUuid();
    }
    // The id is written back even when it was already stored, so the first call persists the new
    // UUID and later calls return it.
    this.preferences.putString(this.key, id);
    return id;
  }

  public PersistentIdStore(KeyValueStore preferences, String key) {
    Intrinsics.checkNotNullParameter(preferences, "preferences");
    Intrinsics.checkNotNullParameter(key, "key");
    this.preferences = preferences;
    this.key = key;
  }
}
