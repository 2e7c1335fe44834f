/*
 * KeyValueStore over Android SharedPreferences: each read goes straight to the preferences, and
 * each write opens an editor, changes one key and calls apply().
 */
package app.prefs.store;

import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

public final class SharedPreferencesStore implements KeyValueStore {
  public final SharedPreferences preferences;

  @Override
  public boolean contains(String key) {
    Intrinsics.checkNotNullParameter(key, "key");
    return this.preferences.contains(key);
  }

  @Override
  public Boolean getBooleanOrNull(String key) {
    Intrinsics.checkNotNullParameter(key, "key");
    // The contains check lets an absent key return null instead of the false default.
    return this.preferences.contains(key) ? Boolean.valueOf(this.preferences.getBoolean(key, false)) : null;
  }

  @Override
  public void putString(String key, String value) {
    Intrinsics.checkNotNullParameter(key, "key");
    Intrinsics.checkNotNullParameter(value, "value");
    // apply() updates the in-memory preferences at once and writes to disk in the background, so a
    // failed disk write is not reported here.
    this.preferences.edit().putString(key, value).apply();
  }

  @Override
  public long getLong(String key, long defaultValue) {
    Intrinsics.checkNotNullParameter(key, "key");
    // Reading a key stored as another type throws ClassCastException, as SharedPreferences does
    // for every typed getter.
    return this.preferences.getLong(key, defaultValue);
  }

  @Override
  public boolean getBoolean(String key, boolean defaultValue) {
    Intrinsics.checkNotNullParameter(key, "key");
    return this.preferences.getBoolean(key, defaultValue);
  }

  @Override
  public void putInt(String key, int value) {
    Intrinsics.checkNotNullParameter(key, "key");
    this.preferences.edit().putInt(key, value).apply();
  }

  @Override
  public void remove(String key) {
    Intrinsics.checkNotNullParameter(key, "key");
    // Removing a key that is absent changes nothing.
    this.preferences.edit().remove(key).apply();
  }

  @Override
  public int getInt(String key, int defaultValue) {
    Intrinsics.checkNotNullParameter(key, "key");
    return this.preferences.getInt(key, defaultValue);
  }

  @Override
  public void putLong(String key, long value) {
    Intrinsics.checkNotNullParameter(key, "key");
    this.preferences.edit().putLong(key, value).apply();
  }

  @Override
  public String getString(String key, String defaultValue) {
    Intrinsics.checkNotNullParameter(key, "key");
    // Returns defaultValue, which may be null, when the key is absent; PersistentIdStore relies on
    // that null to detect a missing id.
    return this.preferences.getString(key, defaultValue);
  }

  @Override
  public void putBoolean(String key, boolean value) {
    Intrinsics.checkNotNullParameter(key, "key");
    this.preferences.edit().putBoolean(key, value).apply();
  }

  public SharedPreferencesStore(SharedPreferences preferences) {
    Intrinsics.checkNotNullParameter(preferences, "preferences");
    this.preferences = preferences;
  }
}
