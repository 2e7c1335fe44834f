/*
 * Stores a nullable Boolean in a KeyValueStore under a key fixed at construction: the given key, a
 * hyphen, and the result of userId invoked once. For example, key "muted" with userId "7" gives
 * "muted-7", and a later change of user does not move the key.
 */
package e.a.a.b.d.prefs;

import app.prefs.store.KeyValueStore;

import w.z.c.k;

public final class BooleanStore implements Preference<Boolean> {
    public final KeyValueStore preferences;
    public final String key;

    public BooleanStore(KeyValueStore preferences, kotlin.jvm.functions.Function0<String> userId, String key) {
        k.e(preferences, "preferences");
        k.e(userId, "userId");
        k.e(key, "key");
        this.preferences = preferences;
        this.key = key + '-' + userId.invoke();
    }

    @Override
    public void clear() {
        this.preferences.remove(this.key);
    }

    @Override
    public void set(Boolean value) {
        // A null value is ignored rather than clearing the entry; clear is the way to remove it.
        if (value != null) {
            this.preferences.putBoolean(this.key, value.booleanValue());
        }
    }

    @Override
    public Boolean get() {
        return this.preferences.getBooleanOrNull(this.key);
    }
}
