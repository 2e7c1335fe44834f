/*
 * Keeps an Integer counter per user under "join-squad-counter-" plus the current user id, with the
 * key rebuilt on every call. get defaults to 0, and set overwrites the stored value rather than
 * adding to it.
 */
package e.a.a.b.d.prefs.counter;

import app.prefs.store.KeyValueStore;
import e.a.a.b.a.g.filters.PostingUserQuery;

import w.z.c.k;


public final class JoinSquadCounterStore implements JoinSquadCounterPreference {

    public final KeyValueStore preferences;
    public final PostingUserQuery query;

    public final String counterKey () {
        return "join-squad-counter-" + query.getCurrentUserIdOrEmpty();
    }

    public JoinSquadCounterStore (KeyValueStore preferences,
                                  PostingUserQuery query) {
        k.e(preferences, "preferences");
        k.e(query, "query");
        this.preferences = preferences;
        this.query = query;
    }

    @Override
    public void set(Integer counter) {
        preferences.putInt(counterKey(), counter);
    }

    @Override
    public Integer get() {
        return preferences.getInt(counterKey(), 0);
    }

    @Override
    public void clear() {
        preferences.remove(counterKey());
    }
}
