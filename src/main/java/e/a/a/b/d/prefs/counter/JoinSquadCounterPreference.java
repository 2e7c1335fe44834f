/*
 * Integer counter preference contract, implemented by JoinSquadCounterStore.
 */
package e.a.a.b.d.prefs.counter;

import e.a.a.b.d.prefs.Preference;

public interface JoinSquadCounterPreference extends Preference<Integer> {
}
