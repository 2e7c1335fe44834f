/*
 * Persistent random id stored under HAS_SEEN_CATEGORIES_ID_KEY; exists() reports whether one was
 * ever written, and the rest comes from PersistentIdStore.
 */
package app.device.util;

import app.prefs.store.KeyValueStore;

import kotlin.jvm.internal.Intrinsics;

public final class HasSeenCategoriesPreference extends PersistentIdStore {
  public HasSeenCategoriesPreference(KeyValueStore preferences) {
    super(preferences, "HAS_SEEN_CATEGORIES_ID_KEY");
    Intrinsics.checkNotNullParameter(preferences, "preferences");
  }
}
