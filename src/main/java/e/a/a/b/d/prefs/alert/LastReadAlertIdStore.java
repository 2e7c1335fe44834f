/*
 * Keeps a String id in a KeyValueStore under "last-read-alert-id-for-" plus the current user id.
 * The key is recomputed on each call, so reads, writes and clears track the user the query reports
 * at that moment.
 */
package e.a.a.b.d.prefs.alert;

import app.prefs.store.KeyValueStore;
import e.a.a.b.a.g.filters.PostingUserQuery;

import w.z.c.k;

public final class LastReadAlertIdStore implements LastReadAlertIdPreference {

    public final KeyValueStore preferences;
    public final PostingUserQuery query;

    public final String alertIdKey () {
        return "last-read-alert-id-for-" + this.query.getCurrentUserIdOrEmpty();
    }

    public LastReadAlertIdStore (
            KeyValueStore preferences,
            PostingUserQuery query) {
        k.e(preferences, "preferences");
        k.e(query, "query");
        this.preferences = preferences;
        this.query = query;
    }

    @Override
    public String get() {
        // The null default lets callers tell an absent id apart from a stored one.
        return preferences.getString(alertIdKey(), null);
    }

    @Override
    public void set(String data) {
        k.e(data, "data");
        preferences.putString(alertIdKey(), data);
    }

    @Override
    public void clear() {
        preferences.remove(alertIdKey());
    }
}
