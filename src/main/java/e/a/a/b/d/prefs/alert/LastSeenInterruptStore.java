/*
 * Keeps a Long timestamp per user as its decimal string under
 * "last-seen-interrupt-alert-timestamp-for-" plus the current user id, rebuilding the key on every
 * call. set writes String.valueOf and get reads the text back with Long.parseLong, so 1234 is
 * stored as "1234".
 */
package e.a.a.b.d.prefs.alert;

import app.prefs.store.KeyValueStore;
import e.a.a.b.a.g.filters.PostingUserQuery;

import w.z.c.k;

public final class LastSeenInterruptStore implements LastSeenInterruptPreference {

    public final KeyValueStore preferences;
    public final PostingUserQuery query;

    public final String interruptKey () {
        return "last-seen-interrupt-alert-timestamp-for-" + this.query.getCurrentUserIdOrEmpty();
    }

    public LastSeenInterruptStore (KeyValueStore preferences,
                                   PostingUserQuery query) {
        k.e(preferences, "preferences");
        k.e(query, "query");
        this.preferences = preferences;
        this.query = query;
    }

    @Override
    public Long get() {
        String rawValue = preferences.getString(interruptKey(), null);
        // An absent key gives null; a stored string that is not a decimal long makes parseLong
        // throw NumberFormatException.
        return rawValue != null ? Long.valueOf(Long.parseLong(rawValue)) : null;
    }

    @Override
    public void set(Long timestamp) {
        // timestamp must be non-null, since longValue is called on it.
        preferences.putString(interruptKey(), String.valueOf(timestamp.longValue()));
    }

    @Override
    public void clear() {
        preferences.remove(interruptKey());
    }
}
