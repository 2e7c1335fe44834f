/*
 * String preference contract for an alert id, implemented by LastReadAlertIdStore.
 */
package e.a.a.b.d.prefs.alert;

import e.a.a.b.d.prefs.Preference;

public interface LastReadAlertIdPreference extends Preference<String> {
}
