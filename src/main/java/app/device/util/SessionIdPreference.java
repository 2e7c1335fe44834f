/*
 * Persistent random id under EVENT_SESSION_ID_KEY; it stays the same across getOrCreate() calls
 * until renew() replaces it.
 */
package app.device.util;

import app.prefs.store.KeyValueStore;

import kotlin.jvm.internal.Intrinsics;

public final class SessionIdPreference extends PersistentIdStore {
  public SessionIdPreference(KeyValueStore preferences) {
    super(preferences, "EVENT_SESSION_ID_KEY");
    Intrinsics.checkNotNullParameter(preferences, "preferences");
  }
}
