/*
 * Persistent random id under FIRST_INSTALL_ID_KEY; the first getOrCreate() creates it and later
 * calls reuse it, through PersistentIdStore.
 */
package app.device.util;

import app.prefs.store.KeyValueStore;

import kotlin.jvm.internal.Intrinsics;

public final class InstallIdPreference extends PersistentIdStore {
  public InstallIdPreference(KeyValueStore preferences) {
    super(preferences, "FIRST_INSTALL_ID_KEY");
    Intrinsics.checkNotNullParameter(preferences, "preferences");
  }
}
