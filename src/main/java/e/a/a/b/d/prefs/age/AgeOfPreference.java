/*
 * Integer preference contract, implemented by AgeOfStore over a KeyValueStore.
 */
package e.a.a.b.d.prefs.age;

import e.a.a.b.d.prefs.Preference;

public interface AgeOfPreference extends Preference<Integer> {
}
