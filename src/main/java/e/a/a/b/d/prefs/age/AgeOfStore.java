/*
 * Keeps an Integer in a KeyValueStore under "age-of-" plus the current user id from the query. The
 * key is rebuilt on every get, set and clear, so each call follows whichever user the query
 * reports at that moment.
 */
package e.a.a.b.d.prefs.age;

import app.prefs.store.KeyValueStore;
import e.a.a.b.a.g.filters.PostingUserQuery;

import w.z.c.k;


public final class AgeOfStore implements AgeOfPreference {

    public final KeyValueStore preferences;
    public final PostingUserQuery query;

    @Override
    public void set(Integer age) {
        preferences.putInt(ageKey(), age);
    }

    @Override
    public Integer get() {
        // The default of 0 makes an absent value read the same as a stored 0.
        return preferences.getInt(ageKey(), 0);
    }

    public final String ageKey() {
        return "age-of-" + query.getCurrentUserIdOrEmpty();
    }

    public AgeOfStore(KeyValueStore preferences,
                      PostingUserQuery query) {
        k.e(preferences, "preferences");
        k.e(query, "query");

        this.preferences = preferences;
        this.query = query;
    }

    @Override
    public void clear() {
        preferences.remove(ageKey());
    }
}
