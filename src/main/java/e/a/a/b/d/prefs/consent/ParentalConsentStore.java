/*
 * Keeps a Boolean per user under "does-not-require-parental-consent-" plus the current user id,
 * rebuilding the key on each call. get returns false when nothing is stored, so an absent entry
 * reads the same as a stored false.
 */
package e.a.a.b.d.prefs.consent;

import app.prefs.store.KeyValueStore;
import e.a.a.b.a.g.filters.PostingUserQuery;

import w.z.c.k;


public final class ParentalConsentStore implements ParentalConsentPreference {

    public final KeyValueStore preferences;
    public final PostingUserQuery query;

    public final String consentKey () {
        return "does-not-require-parental-consent-" + this.query.getCurrentUserIdOrEmpty();
    }

    public ParentalConsentStore (KeyValueStore preferences,
                                 PostingUserQuery query) {
        k.e(preferences, "preferences");
        k.e(query, "query");
        this.preferences = preferences;
        this.query = query;
    }

    @Override
    public void set(Boolean value) {
        preferences.putBoolean(consentKey(), value);
    }

    @Override
    public Boolean get() {
        return preferences.getBoolean(consentKey(), false);
    }

    @Override
    public void clear() {
        preferences.remove(consentKey());
    }
}
