/*
 * Persistent random id kept under EVENT_FUNNEL_ID_KEY, with all read, create and renew logic
 * coming from PersistentIdStore.
 */
package app.device.util;

import app.prefs.store.KeyValueStore;

import kotlin.jvm.internal.Intrinsics;

public final class EventFunnelIdPreference extends PersistentIdStore {
  public EventFunnelIdPreference(KeyValueStore preferences) {
    super(preferences, "EVENT_FUNNEL_ID_KEY");
    Intrinsics.checkNotNullParameter(preferences, "preferences");
  }
}
