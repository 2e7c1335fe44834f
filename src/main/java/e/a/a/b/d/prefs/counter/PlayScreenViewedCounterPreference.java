/*
 * Integer counter preference contract, implemented by PlayScreenViewedCounterStore.
 */
package e.a.a.b.d.prefs.counter;

import e.a.a.b.d.prefs.Preference;

public interface PlayScreenViewedCounterPreference extends Preference<Integer> {
}
