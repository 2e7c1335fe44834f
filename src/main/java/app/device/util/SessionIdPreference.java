package app.device.util;

import app.prefs.store.KeyValueStore;

import w.z.c.Intrinsics;

public final class SessionIdPreference extends PersistentIdStore {
  public SessionIdPreference(KeyValueStore preferences) {
    super(preferences, "EVENT_SESSION_ID_KEY");
    Intrinsics.e(preferences, "preferences");
  }
}
