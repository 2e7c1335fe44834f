/*
 * Boolean preference contract, implemented by ParentalConsentStore over a KeyValueStore.
 */
package e.a.a.b.d.prefs.consent;

import e.a.a.b.d.prefs.Preference;

public interface ParentalConsentPreference extends Preference<Boolean> {
}
