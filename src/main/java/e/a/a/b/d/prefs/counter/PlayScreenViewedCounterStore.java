/*
 * Keeps an Integer counter per user under "play-screen-viewed-counter-" plus the current user id,
 * with the key rebuilt on every call. get returns 0 when nothing is stored, and set replaces the
 * stored value rather than adding to it.
 */
package e.a.a.b.d.prefs.counter;

import app.prefs.store.KeyValueStore;
import e.a.a.b.a.g.filters.PostingUserQuery;

import w.z.c.k;


public final class PlayScreenViewedCounterStore implements PlayScreenViewedCounterPreference {

    public final KeyValueStore preferences;
    public final PostingUserQuery query;

    public final String viewKey () {
        return "play-screen-viewed-counter-" + this.query.getCurrentUserIdOrEmpty();
    }

    public PlayScreenViewedCounterStore (KeyValueStore preferences,
                                  PostingUserQuery query) {
        k.e(preferences, "preferences");
        k.e(query, "query");
        this.preferences = preferences;
        this.query = query;
    }

    @Override
    public void set(Integer counter) {
        preferences.putInt(viewKey(), counter);
    }

    @Override
    public Integer get() {
        return preferences.getInt(viewKey(), 0);
    }

    @Override
    public void clear() {
        preferences.remove(viewKey());
    }
}
