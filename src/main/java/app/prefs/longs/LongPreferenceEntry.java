/*
 * Preference typed to Long, implemented by LongPreference.
 */
package app.prefs.longs;

import e.a.a.b.d.prefs.Preference;

public interface LongPreferenceEntry extends Preference<Long> {}
