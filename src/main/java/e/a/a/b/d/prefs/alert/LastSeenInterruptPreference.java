/*
 * Long preference contract for a timestamp, implemented by LastSeenInterruptStore.
 */
package e.a.a.b.d.prefs.alert;

import e.a.a.b.d.prefs.Preference;

public interface LastSeenInterruptPreference extends Preference<Long> {
}
