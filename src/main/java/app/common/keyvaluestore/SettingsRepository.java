/*
 * Suspend contract for reading a user's settings as a string map and for updating one value named
 * by group and key.
 */
package app.common.keyvaluestore;

import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface SettingsRepository {
    Object getSettings(String userId, Continuation<? super Map<String, String>> continuation);

    Object updateSettings(String userId, String group, String key, String value, boolean enabled, Continuation<? super Unit> continuation);
}
